package com.ralnoRix.model;

/**
 * This class is used for holding four string values.
 * These string boxes are easy ways to store and collect data.
 */
public class QuadStringBox {
	/**
	 * Package-private, so same-package code can change slots without the setters.
	 */
	String slot1;//Name of first member variable
	String slot2;//Name of second member variable
	String slot3;//Name of third member variable
	String slot4;//Name of fourth member variable
	
	/**
	 * s1 to s4 fill slot1 to slot4 by number; null arguments are stored as null.
	 */
	public QuadStringBox(String s1,String s2,String s3,String s4){
		this.slot1 = s1;//declare slot1 with the value to be s1
		this.slot2 = s2;//declare slot2 with the value to be s2
		this.slot3 = s3;//declare slot3 with the value to be s3
		this.slot4 = s4;//declare slot 4 with the value to be s4
		// Each setter writes the value its slot already holds, so the call order changes nothing.
		this.setSlot4(this.slot4);//setup the slot4 variable
		this.setSlot1(this.slot1);//setup the slot1 variable
		this.setSlot2(this.slot2);//setup the slot2 variable
		this.setSlot3(this.slot3);//setup the slot3 variable
	}
	
	/**
	 * this procedure will return the element in slot2
	 * @return - returns slot2
	 */
	public String getSlot2(){
		return this.slot2;//returns the value of slot2 in the box
	}
	/**
	 * This sets the first slot of the box to s
	 * @param s - sets slot1 to be the argued string value
	 */
	public void setSlot1(String s){
		this.slot1 = s;//declares slot1 of the created object to be s
	}
	/**
	 * this procedure will return the element in slot3
	 * @return - returns slot3
	 */
	public String getSlot3(){
		return this.slot3;//returns the value of slot3 in the box
	}
	/**
	 * This sets the second slot of the box to s
	 * @param s - sets slot2 to be the argued string value
	 */
	public void setSlot2(String s){
		this.slot2 = s;//declares slot2 of the created object to be s
	}
	/**
	 * this procedure will return the element in slot4
	 * @return - returns slot4
	 */
	public String getSlot4(){
		return this.slot4;//returns the value of slot4 in the box
	}
	/**
	 * This sets the third slot of the box to s
	 * @param s - sets slot3 to be the argued string value
	 */
	public void setSlot3(String s){
		this.slot3 = s;//declares slot3 of the created object to be s
	}
	/**
	 * This procedure sets the fourth slot of the object to s
	 * @param s will be declared as the fourth member
	 */
	public void setSlot4(String s){
		this.slot4 = s;//declares this.slot4 to be s
	}
}
