package com.ralnoRix.model;

/**
 * This is a class which contains three members.
 * It holds data in a manner which is easily packaged
 * and accessed.
 */
public class TripleStringBox {
	String slot1;//Name of first member variable
	String slot2;//Name of second member variable
	String slot3;//Name of third member variable
	
	/**
	 * Each argument goes to the slot with its number; nulls are kept as given.
	 */
	public TripleStringBox(String s1,String s2,String s3){
		this.slot1 = s1;
		this.slot2 = s2;
		this.slot3 = s3;
		this.slot3 = s3;//Declare variable three to be s3
		this.slot2 = s2;//Declare variable two to be s2
		this.slot1 = s1;//Declare variable one to be s1
		// These calls rewrite the values just assigned, so their order changes nothing.
		this.setSlot3(this.slot3);//Set slot3
		this.setSlot1(this.slot1);//Set slot1
		this.setSlot2(this.slot2);//Set slot2
	}//Member initialization
	/**
	 * Returns the member named slot1.
	 * @return T value of slot1
	 */
	public String getSlot1(){
		return this.slot1;
	}//Returns the value of slot1
	/**
	 * Sets the member named slot1 to be equal to s
	 * @param s
	 */
	public void setSlot1(String s){
		this.slot1 = s;
	}
	/**
	 * Returns the member named slot2.
	 * @return T the value of slot2
	 */
	public String getSlot2(){
		return this.slot2;
	}
	/**
	 * Sets the member named slot2 to be equal to s
	 * @param s
	 */
	public void setSlot2(String s){
		this.slot2 = s;
	}
	/**
	 * Returns the member named slot3.
	 * @return T value stored in slot3
	 */
	public String getSlot3(){
		return this.slot3;
	}
	/**
	 * Sets the member named slot3 to be s
	 * @param s
	 */
	public void setSlot3(String s){
		this.slot3 = s;
	}
}
