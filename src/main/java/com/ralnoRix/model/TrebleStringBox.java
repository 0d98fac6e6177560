package com.ralnoRix.model;

/**
 * An object of this class simply creates a trio of string objects.
 */
public class TrebleStringBox {
	/**
	 * Package-private, so same-package code can bypass the accessors.
	 */
	String slot2;//Name of second member variable
	String slot3;//Name of third member variable
	String slot1;//Name of first member variable
	
	/**
	 * s1, s2 and s3 fill slot1, slot2 and slot3; nulls are kept as given.
	 */
	public TrebleStringBox(String s1,String s2,String s3){
		this.slot1 = s1;
		this.slot2 = s2;
		this.slot3 = s3;
		// Each setter receives the value its slot already holds, so nothing changes here and the
		// order is free.
		this.setSlot3(this.slot3);
		this.setSlot2(this.slot2);
		this.setSlot1(this.slot1);
	}//allows us to create a treble string structure
	
	/**
	 * This is a getter method for the field named slot1.
	 * This allows us to collect the data held in the field
	 * for our own purposes.
	 * @return the value held in the field slot1
	 */
	public String getSlot1(){
		return this.slot1;//easy to use return method
	}
	/**
	 * This is the setter method for the field named slot1.
	 * This allows us to place the data we want in a field
	 * which we can collect and use later.
	 * @param s the data we wish to put in the field slot1
	 */
	public void setSlot1(String s){
		this.slot1 = s;//allows for a placing of data in slot1
	}
	/**
	 * This is the getter method which allows for the collector
	 * of data from a field named slot2.
	 * @return the value in slot2
	 */
	public String getSlot2(){
		return this.slot2;//allows for collection of field slot2
	}
	/**
	 * This is the setter method which allows for data to be placed
	 * in a field named slot2.
	 * @param s the data we are placing in the field slot2
	 */
	public void setSlot2(String s){
		this.slot2 = s;//allows for placement of a value in the slot2 field
	}
	/**
	 * This is the getter method which allows for the collector
	 * of data from a field named slot3.
	 * @return the value in slot3
	 */
	public String getSlot3(){
		return this.slot3;//allows for collection of field slot3
	}
	/**
	 * This is the setter method which allows for data to be placed
	 * in a field named slot3.
	 * @param s the data we are placing in the field slot3
	 */
	public void setSlot3(String s){
		this.slot3 = s;//allows for placement of a value in the field slot3
	}
}
