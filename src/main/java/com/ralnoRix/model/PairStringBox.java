package com.ralnoRix.model;

/**
 * This class creates a pair of string objects.
 * The constructor is PairStringBox(String s1,String s2)
 */
public class PairStringBox {
	String slot1;//Name of first member variable
	String slot2;//Name of second member variable
	
	/**
	 * s1 lands in slot1 and s2 in slot2; null arguments stay null.
	 */
	public PairStringBox(String s1,String s2){
		this.slot1 = s1;//Declare first member variable
		this.slot2 = s2;//Declare second member variable
		// Same values are written again, so swapping these two calls has no effect.
		this.setSlot2(this.slot2);//Initialize slot two
		this.setSlot1(this.slot1);//Initialize slot one
	}
	/**
	 * A getter method for the field named slot1.
	 * @return slot1 the value in slot1
	 */
	public String getSlot1(){
		return this.slot1;//Gets slot one
	}
	/**
	 * This is the setter method for the field named slot1.
	 * @param s is the value we wish to put in the field slot1
	 */
	public void setSlot1(String s){
		this.slot1 = s;//Sets slot1 to s
	}
	/**
	 * This is the getter method for the field named slot2.
	 * @return slot2 the value in the field slot2
	 */
	public String getSlot2(){
		return this.slot2;//Collects slot 2
	}
	/**
	 * This is the setter method for the field named slot 2.
	 * @param s is the data we wish to put in the field slot2
	 */
	public void setSlot2(String s){
		this.slot2 = s;//Sets slot2 to s
	}
}
