package com.ralnoRix.model;

/**
 * A string box with three slots. You can set them as well as
 * get their values.
 */
public class TrioStringBox {
	/**
	 * Package-private, so same-package code can bypass the accessors.
	 */
	String slot2;//Name of second member variable
	String slot3;//Name of third member variable
	String slot1;//Name of first member variable
	
	/**
	 * s1, s2 and s3 fill slot1, slot2 and slot3; null arguments are stored as null.
	 */
	public TrioStringBox(String s1,String s2,String s3){
		this.slot1 = s1;//Initialize variable one
		this.slot2 = s2;//Initialize variable two
		this.slot3 = s3;//Initialize variable three
		// Each setter receives the value its slot already holds, so nothing changes here and the
		// order is free.
		this.setSlot3(this.slot3);//Declare the slot three of this initialized object
		this.setSlot2(this.slot2);//Declare this objects slot two
		this.setSlot1(this.slot1);//Declare this objects slot one
	}//Allows for creation of TrioStringBox object
	
	/**
	 * This is the getter method of the field slot1.
	 * @return the value housed in the field slot1
	 */
	public String getSlot1(){
		return this.slot1;//gets the value slot1
	}
	/**
	 * This is the setter method for the field named slot1.
	 * This means that the data in this function will ultimately
	 * be placed in the slot1 field.
	 * @param s
	 */
	public void setSlot1(String s){
		this.slot1 = s;//allows for a placing of data in slot1
	}
	/**
	 * This is the getter function for the field named slot2.
	 * @return the object in the field for slot2
	 */
	public String getSlot2(){
		return this.slot2;//allows for collection of field slot2
	}
	/**
	 * This is the setter function for the field named slot2.
	 * @param s is the value we want in the field slot2
	 */
	public void setSlot2(String s){
		this.slot2 = s;//allows for placement of a value in the slot2 field
	}
	/**
	 * This is the getter function for the field named slot3.
	 * @return the value in the field slot3
	 */
	public String getSlot3(){
		return this.slot3;//allows for collection of field slot3
	}
	/**
	 * This is the setter function for the field named slot3.
	 * @param s is the object we want for the field slot3
	 */
	public void setSlot3(String s){
		this.slot3 = s;//allows for placement of a value in the field slot3
	}
}
