package com.ralnoRix.model;

/**
 * This class creates a six string object.
 */
public class SixStringBox {
	/**
	 * Package-private, so same-package code may change a slot without its setter.
	 */
	String slot3;//Name of third member variable
	String slot5;//Name of fifth member variable
	String slot6;//Name of sixth member variable
	String slot2;//Name of second member variable
	String slot1;//Name of first member variable
	String slot4;//Name of fourth member variable
	
	/**
	 * Arguments map by number, s1 to slot1 through s6 to slot6; nulls are kept as given.
	 */
	public SixStringBox(String s1,String s2,String s3,String s4,String s5,String s6){
		this.slot1 = s1;
		this.slot2 = s2;
		this.slot3 = s3;
		this.slot4 = s4;
		this.slot5 = s5;
		this.slot6 = s6;
		// These setters write back the values assigned above, so any call order leaves the same
		// six values.
		this.setSlot3(this.slot3);
		this.setSlot5(this.slot5);
		this.setSlot6(this.slot6);
		this.setSlot2(this.slot2);
		this.setSlot1(this.slot1);
		this.setSlot4(this.slot4);
	}//initialize and declare objects
	
	/**
	 * This is the getter method for the field named slot1.
	 * @return the value of field slot1
	 */
	public String getSlot1() {
		return slot1;//Returns the field slot1
	}
	/**
	 * This is the setter method for the field named slot1.
	 * @param slot1 the data to be put in the field slot1
	 */
	public void setSlot1(String slot1) {
		this.slot1 = slot1;//Sets the field slot1
	}
	/**
	 * This is the getter method for the field named slot2.
	 * @return the value in the field slot2
	 */
	public String getSlot2() {
		return slot2;//Returns the field slot2
	}
	/**
	 * This is the setter method for the field named slot2.
	 * @param slot2 data needed to be placed in the field slot2
	 */
	public void setSlot2(String slot2) {
		this.slot2 = slot2;//Sets the field slot2
	}
	/**
	 * This is the getter method for the field named slot3.
	 * @return the value in the field slot3
	 */
	public String getSlot3() {
		return slot3;//Returns the field slot3
	}
	/**
	 * This is the setter method for the field named slot3.
	 * @param slot3 the data needed to be set in the field slot3
	 */
	public void setSlot3(String slot3) {
		this.slot3 = slot3;//Places the data into slot3
	}
	/**
	 * A getter method for the field named slot4.
	 * @return the field slot4
	 */
	public String getSlot4() {
		return slot4;//returns slot4
	}
	/**
	 * A setter method for the field named slot4.
	 * @param slot4 the data we wish to place into slot4
	 */
	public void setSlot4(String slot4) {
		this.slot4 = slot4;//sets the field slot4 to be slot4
	}
	/**
	 * A getter method for the field named slot5.
	 * @return the field slot5 for data collection
	 */
	public String getSlot5() {
		return slot5;//returns the field slot5
	}
	/**
	 * This is the setter method for the field named slot5.
	 * @param slot5 The data we wish to have in the field slot5
	 */
	public void setSlot5(String slot5) {
		this.slot5 = slot5;//places data into slot5
	}
	/**
	 * This is the getter method for the field named slot6.
	 * @return the data in the field named slot6
	 */
	public String getSlot6() {
		return slot6;//returns the field slot6
	}
	/**
	 * This is the setter method for the field named slot6.
	 * @param slot6 is the data to be put in the slot
	 */
	public void setSlot6(String slot6) {
		this.slot6 = slot6;//puts data in the slot
	}
}
