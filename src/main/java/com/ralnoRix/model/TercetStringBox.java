package com.ralnoRix.model;

/**
 * This class creates a set of three String objects.
 */
public class TercetStringBox {
	/**
	 * Package-private, so same-package code can bypass the accessors.
	 */
	String slot1;//Name of first member variable
	String slot2;//Name of second member variable
	String slot3;//Name of third member variable
	
	/**
	 * s1, s2 and s3 fill slot1, slot2 and slot3; nulls are kept as given.
	 */
	public TercetStringBox(String s1,String s2,String s3){
		this.slot1 = s1;
		this.slot2 = s2;
		this.slot3 = s3;
		// Each setter receives the value its slot already holds, so the order is free.
		this.setSlot3(this.slot3);
		this.setSlot2(this.slot2);
		this.setSlot1(this.slot1);
	}//initialize construct and set box values
	
	/**
	 * This is a getter method for the field named slot1.
	 * @return the data in the slot1
	 */
	public String getSlot1() {
		return slot1;//gets slot1
	}
	/**
	 * This is a setter method for the field named slot1.
	 * @param slot1 is data to be placed in the slot 1 field
	 */
	public void setSlot1(String slot1) {
		this.slot1 = slot1;//puts data in slot 1 field
	}
	/**
	 * This is a getter method for the field named slot2.
	 * @return the data in the slot2
	 */
	public String getSlot2() {
		return slot2;//gets slot2
	}
	/**
	 * This is a setter method for the field named slot2.
	 * @param slot2 is data to be placed in the slot 2 field
	 */
	public void setSlot2(String slot2) {
		this.slot2 = slot2;//puts data in slot 2 field
	}
	/**
	 * This is a getter method for the field named slot3.
	 * @return the data in the slot3
	 */
	public String getSlot3() {
		return slot3;//gets slot3
	}
	/**
	 * This is a setter method for the field named slot3.
	 * @param slot3 is data to be placed in the slot 3 field
	 */
	public void setSlot3(String slot3) {
		this.slot3 = slot3;//puts data in slot 3 field
	}
}
