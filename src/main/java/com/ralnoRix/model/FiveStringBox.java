package com.ralnoRix.model;

/**
 * This class has five members.
 * Methods are provided to set each field and to
 * collect the values of slot2 to slot5.
 * It also serves as a convienient box to store data in.
 */
public class FiveStringBox {
	/**
	 * Package-private, so code in this package can read or write slots without the accessors.
	 */
	String slot2;//Name of second member variable
	String slot4;//Name of fourth member variable
	String slot3;//Name of third member variable
	String slot1;//Name of first member variable
	String slot5;//Name of fifth member variable
	
	/**
	 * s1 goes to slot1 and so on up to s5, whatever order the lines below use.
	 */
	public FiveStringBox(String s1,String s2,String s3,String s4,String s5){
		this.slot4 = s4;//Declare variable four to be s4
		this.slot3 = s3;//Declare variable three to be s3
		this.slot5 = s5;//Declare variable five to be s5
		this.slot1 = s1;//Declare variable one to be s1
		this.slot2 = s2;//Declare variable two to be s2
		// The setters rewrite values already assigned above, so the box ends up holding exactly
		// the five arguments, nulls included.
		this.setSlot2(this.slot2);//Initialize and set variable two
		this.setSlot1(this.slot1);//Initialize and set variable one
		this.setSlot3(this.slot3);//Initialize and set variable three
		this.setSlot5(this.slot5);//Initialize and set variable five
		this.setSlot4(this.slot4);//Initialize and set variable four
	}//Initializes and declares the fields
	
	/**
	 * Sets the field named slot 3.
	 * @param s this sets the given value to be equal to the field named slot3
	 */
	public void setSlot3(String s){
		this.slot3 = s;
	}//Sets the member variable three
	/**
	 * Gets the field named slot 3.
	 * @return the member slot 3
	 */
	public String getSlot3(){
		return this.slot3;//Return the member slot3
	}//This gets the third member
	/**
	 * Gets the field named slot 4.
	 * @return the member slot 4
	 */
	public String getSlot4(){
		return this.slot4;//Return the member slot4
	}//This gets the fourth member
	/**
	 * This is the setter method for the field named slot 4.
	 * @param s This if the value to be set into slot 4
	 */
	public void setSlot4(String s){
		this.slot4 = s;//Sets the field slot4 to s
	}//Sets slot4 with the given value of s
	/**
	 * This is the getter method for the field named slot 5.
	 * @return R This is the value in the field slot5
	 */
	public String getSlot5(){
		return this.slot5;//Returns slot5
	}//Return the slot5 element
	/**
	 * This is the setter method for a field named slot5.
	 * @param s This is the data to be stored in slot 5
	 */
	public void setSlot5(String s){
		this.slot5 = s;//Sets the value of slot5 to be s
	}//Sets slot5 with a value s
	/**
	 * This is the setter method for a field named slot1.
	 * @param s This is the data we wish to set
	 */
	public void setSlot1(String s){
		this.slot1 = s;//Sets the field slot1 to be the value s
	}//This sets the first member to be value s
	/**
	 * This is the setter method for a field named slot2.
	 * @param s This is the data we wish to set
	 */
	public void setSlot2(String s){
		this.slot2 = s;//Sets the field slot2 to be the value s
	}//This sets the second member to be value s
	/**
	 * This is the getter method for a field named slot2.
	 * @return T is the value held in the field named slot2
	 */
	public String getSlot2(){
		return this.slot2;//Returns the value in slot2
	}//This is a getter method
}
