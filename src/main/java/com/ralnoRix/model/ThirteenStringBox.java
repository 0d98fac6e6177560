package com.ralnoRix.model;

/**
 * A String box with thirteen slots, filled by four constructors.
 * The slotX field is the name of the holder for a word.
 */
public class ThirteenStringBox {
	/**
	 * Package-private. Each constructor fills only its own group of slots; every other slot stays
	 * null until a setter writes it.
	 */
	String slot10;//Name of tenth member variable
	String slot11;//Name of eleventh member variable
	String slot12;//Name of twelfth member variable
	String slot13;//Name of thirteenth member variable
	String slot9;//Name of ninth member variable
	String slot2;//Name of second member variable
	String slot3;//Name of third member variable
	String slot4;//Name of fourth member variable
	String slot5;//Name of fifth member variable
	String slot6;//Name of sixth member variable
	String slot1;//Name of first member variable
	String slot7;//Name of seventh member variable
	String slot8;//Name of eighth member variable
	
	/**
	 * Four arguments fill slots 5 to 8, not 1 to 4: s1 to slot6, s2 to slot7, s3 to slot8, s4 to
	 * slot5. Slots 1 to 4 and 9 to 13 stay null.
	 */
	public ThirteenStringBox(String s1,String s2,String s3,String s4){
		this.slot6 = s1;//slot6 equals s1
		this.slot7 = s2;//slot7 equals s2
		this.slot8 = s3;//slot8 equals s3
		this.slot5 = s4;//slot5 equals s4
		// These setters repeat the assignments above, so their order changes nothing.
		this.setSlot5(this.slot5);//initialize slot5
		this.setSlot7(this.slot7);//initialize slot7
		this.setSlot8(this.slot8);//initialize slot8
		this.setSlot6(this.slot6);//initialize slot6
	}
	
	/**
	 * Five arguments fill slots 9 to 13 in order, so s5 lands in slot9 and s9 in slot13. Slots 1
	 * to 8 stay null.
	 */
	public ThirteenStringBox(String s5,String s6,String s7,String s8,String s9){
		this.slot9 = s5;//slot9 is now the value s5
		this.slot10 = s6;
		this.slot11 = s7;
		this.slot12 = s8;
		this.slot13 = s9;
		this.setSlot9(this.slot9);
		this.setSlot13(this.slot13);
		this.setSlot11(this.slot11);
		this.setSlot10(this.slot10);
		this.setSlot12(this.slot12);
	}
	
	/**
	 * One argument fills slot1 only; the other twelve slots stay null.
	 */
	public ThirteenStringBox(String s1){
		this.slot1 = s1;
		this.setSlot1(this.slot1);
	}
	/**
	 * Three arguments fill slots 2 to 4, s2 in slot2 through s4 in slot4. Slot1 and slots 5 to 13
	 * stay null.
	 */
	public ThirteenStringBox(String s2,String s3,String s4){
		this.slot2 = s2;
		this.slot3 = s3;
		this.slot4 = s4;
		this.setSlot3(this.slot3);
		this.setSlot4(this.slot4);
		this.setSlot2(this.slot2);
	}//initialize and construct the String box
	
	/**
	 * This is a getter method for the field named slot10.
	 * @return This is the value held in will return the field named slot10
	 */
	public String getSlot10() {
		return slot10;//Returns slot10
	}
	/**
	 * This is a setter method for the field named slot9.
	 * @param slot9 this is the data to be placed in the field named slot9
	 */
	public void setSlot9(String slot9) {
		this.slot9 = slot9;//slot9 is now set
	}
	/**
	 * This is a getter method for the field named slot12.
	 * @return This is the value held in will return the field named slot12
	 */
	public String getSlot12() {
		return slot12;//Returns slot12
	}
	/**
	 * This is a setter method for the field named slot10.
	 * @param slot10 this is the data to be placed in the field named slot10
	 */
	public void setSlot10(String slot10) {
		this.slot10 = slot10;//slot10 is now set
	}
	/**
	 * This is a getter method for the field named slot13.
	 * @return This is the value held in will return the field named slot13
	 */
	public String getSlot13() {
		return slot13;//Returns slot13
	}
	/**
	 * This is a setter method for the field named slot11.
	 * @param slot11 this is the data to be placed in the field named slot11
	 */
	public void setSlot11(String slot11) {
		this.slot11 = slot11;//slot11 is now set
	}
	/**
	 * This is a getter method for the field named slot2.
	 * @return This is the value held in will return the field named slot2
	 */
	public String getSlot2() {
			return slot2;//Returns slot2
	}
	/**
	 * This is a setter method for the field named slot12.
	 * @param slot12 this is the data to be placed in the field named slot12
	 */
	public void setSlot12(String slot12) {
			this.slot12 = slot12;//slot12 is now set
	}
	/**
	 * This is a getter method for the field named slot3.
	 * @return This is the value held in will return the field named slot3
	 */
	public String getSlot3() {
			return slot3;//Returns slot3
	}
	/**
	 * This is a setter method for the field named slot13.
	 * @param slot13 this is the data to be placed in the field named slot13
	 */
	public void setSlot13(String slot13) {
			this.slot13 = slot13;//slot13 is now set
	}
	/**
	 * This is a getter method for the field named slot4.
	 * @return This is the value held in will return the field named slot4
	 */
	public String getSlot4() {
			return slot4;//Returns slot4
	}
	/**
	 * This is a setter method for the field named slot2.
	 * @param slot2 this is the data to be placed in the field named slot2
	 */
	public void setSlot2(String slot2) {
			this.slot2 = slot2;//slot2 is now set
	}
	/**
	 * This is a getter method for the field named slot8.
	 * @return This is the value held in will return the field named slot8
	 */
	public String getSlot8() {
			return slot8;//Returns slot8
	}
	/**
	 * This is a setter method for the field named slot3.
	 * @param slot3 this is the data to be placed in the field named slot3
	 */
	public void setSlot3(String slot3) {
			this.slot3 = slot3;//slot3 is now set
	}
	/**
	 * This is a getter method for the field named slot6.
	 * @return This is the value held in will return the field named slot6
	 */
	public String getSlot6() {
			return slot6;//Returns slot6
	}
	/**
	 * This is a setter method for the field named slot4.
	 * @param slot4 this is the data to be placed in the field named slot4
	 */
	public void setSlot4(String slot4) {
			this.slot4 = slot4;//slot4 is now set
	}
	/**
	 * This is a getter method for the field named slot7.
	 * @return This is the value held in will return the field named slot7
	 */
	public String getSlot7() {
			return slot7;//Returns slot7
	}
	/**
	 * This is a setter method for the field named slot5.
	 * @param slot5 this is the data to be placed in the field named slot5
	 */
	public void setSlot5(String slot5) {
			this.slot5 = slot5;//slot5 is now set
	}
	/**
	 * This is a getter method for the field named slot1.
	 * @return This is the value held in will return the field named slot1
	 */
	public String getSlot1() {
			return slot1;//Returns slot1
	}
	/**
	 * This is a setter method for the field named slot6.
	 * @param slot6 this is the data to be placed in the field named slot6
	 */
	public void setSlot6(String slot6) {
			this.slot6 = slot6;//slot6 is now set
	}
	/**
	 * This is a setter method for a field named slot7.
	 * @param slot7 this is the data to be placed in the field named slot7
	 */
	public void setSlot7(String slot7) {
			this.slot7 = slot7;//slot7 is now set
	}
	/**
	 * This is a setter method for a field named slot8.
	 * @param slot8 this is the data to be placed in the field named slot8
	 */
	public void setSlot8(String slot8) {
			this.slot8 = slot8;//slot8 is now set
	}
	/**
	 * This is a getter method for the name held in slot6.
	 * @return This is the value held in will return the field named slot6
	 */
	public String getTitle() {
			return slot6;//Returns slot6
	}
	/**
	 * This is a getter method for the image url held in slot8.
	 * @return This is the value held in will return the field named slot8
	 */
	public String getImageUrl() {
			return slot8;//Returns slot8
	}
	/**
	 * This is a setter method for a field named slot1.
	 * @param slot1 this is the data to be placed in the field named slot1
	 */
	public void setSlot1(String slot1) {
			this.slot1 = slot1;//slot1 is now set
	}
}
