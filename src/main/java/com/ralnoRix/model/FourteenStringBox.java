package com.ralnoRix.model;

/**
 * This is a large string container with a fixed number of positions.
 * All 14 pieces of data are easily accessible.
 */
public class FourteenStringBox {
	/**
	 * Package-private. The constructor chosen by argument count fills one group of slots; all
	 * other slots stay null.
	 */
	String slot10;//Name of tenth member variable
	String slot12;//Name of twelfth member variable
	String slot14;//Name of fourteenht member variable
	String slot11;//Name of eleventh member variable
	String slot13;//Name of thirteenth member variable
	String slot9;//Name of ninth member variable
	String slot5;//Name of fifth member variable
	String slot4;//Name of fourth member variable
	String slot6;//Name of sixth member variable
	String slot7;//Name of seventh member variable
	String slot8;//Name of eighth member variable
	String slot2;//Name of second member variable
	String slot1;//Name of first member variable
	String slot3;//Name of third member variable

	
	/**
	 * Three arguments fill slots 1 to 3. Slots 4 to 14 stay null.
	 */
	public FourteenStringBox(String s1,String s2,String s3){
		this.slot1 = s1;//initialize member slot1 to be s1
		this.slot2 = s2;//initialize member slot2 to be s2
		this.slot3 = s3;//initialize member slot3 to be s3
		// These setters repeat the assignments above, so nothing changes.
		this.setSlot1(this.slot1);//set up slot1
		this.setSlot2(this.slot2);//set up slot2
		this.setSlot3(this.slot3);//set up slot3
	}//initialize member slots and set them up
	
	/**
	 * Four arguments fill slots 4 to 7, s4 in slot4 through s7 in slot7. Slots 1 to 3 and 8 to 14
	 * stay null.
	 */
	public FourteenStringBox(String s4,String s5,String s6,String s7){
		this.slot4 = s4;//initialize member slot4 to be s4
		this.slot5 = s5;//initialize member slot5 to be s5
		this.slot6 = s6;//initialize member slot6 to be s6
		this.slot7 = s7;//initialize member slot7 to be s7
		this.setSlot6(this.slot6);//set up slot6
		this.setSlot4(this.slot4);//set up slot4
		this.setSlot7(this.slot7);//set up slot7
		this.setSlot5(this.slot5);//set up slot5
	}
	
	/**
	 * Seven arguments fill slots 8 to 14, s8 in slot8 through s14 in slot14. Slots 1 to 7 stay
	 * null.
	 */
	public FourteenStringBox(String s8,String s9,String s10,String s11,String s12,String s13,String s14){
		this.slot8 = s8;//initialize member slot8 to be s8
		this.slot9 = s9;//initialize member slot9 to be s9
		this.slot10 = s10;//initialize member slot10 to be s10
		this.slot11 = s11;//initialize member slot11 to be s11
		this.slot12 = s12;//initialize member slot12 to be s12
		this.slot13 = s13;//initialize member slot13 to be s13
		this.slot14 = s14;//initialize member slot14 to be s14
		// Setters write back the values just assigned, so their order changes nothing.
		this.setSlot11(this.slot11);//set up slot11
		this.setSlot9(this.slot9);//set up slot9
		this.setSlot13(this.slot13);//set up slot13
		this.setSlot14(this.slot14);//set up slot14
		this.setSlot10(this.slot10);//set up slot10
		this.setSlot8(this.slot8);//set up slot8
		this.setSlot12(this.slot12);//set up slot12
	}
	
	/**
	 * Gets the member slot1 from the field.
	 * @return this is the value held in slot1
	 */
	public String getSlot1() {
		return slot1;//Returns member slot1
	}
	/**
	 * This sets the member slot1 in the box to be the passed in value
	 * @param slot1 is the value we wish to set into the box
	 */
	public void setSlot1(String slot1) {
		this.slot1 = slot1;//Sets member slot1
	}
	/**
	 * Gets the member slot2 from the field.
	 * @return this is the value held in slot2
	 */
	public String getSlot2() {
		return slot2;//Returns member slot2
	}
	/**
	 * This sets the member slot2 in the box to be the passed in value
	 * @param slot2 is the value we wish to set into the box
	 */
	public void setSlot2(String slot2) {
		this.slot2 = slot2;//Sets member slot2
	}
	/**
	 * Gets the member slot3 from the field.
	 * @return this is the value held in slot3
	 */
	public String getSlot3() {
		return slot3;//Returns member slot3
	}
	/**
	 * This sets the member slot3 in the box to be the passed in value
	 * @param slot3 is the value we wish to set into the box
	 */
	public void setSlot3(String slot3) {
		this.slot3 = slot3;//Sets member slot3
	}
	/**
	 * Gets the member slot5 from the field.
	 * @return this is the value held in slot5
	 */
	public String getSlot5() {
		return slot5;//Returns member slot5
	}
	/**
	 * Gets the member slot4 from the field.
	 * @return this is the value held in slot4
	 */
	public String getSlot4() {
		return slot4;//Returns member slot4
	}
	/**
	 * This sets the member slot4 in the box to be the passed in value
	 * @param slot4 is the value we wish to set into the box
	 */
	public void setSlot4(String slot4) {
		this.slot4 = slot4;//Sets member slot4
	}
	/**
	 * Gets the member slot6 from the field.
	 * @return this is the value held in slot6
	 */
	public String getSlot6() {
		return slot6;//Returns member slot6
	}
	/**
	 * This sets the member slot5 in the box to be the passed in value
	 * @param slot5 is the value we wish to set into the box
	 */
	public void setSlot5(String slot5) {
		this.slot5 = slot5;//Sets member slot5
	}
	/**
	 * Gets the member slot7 from the field.
	 * @return this is the value held in slot7
	 */
	public String getSlot7() {
		return slot7;//Returns member slot7
	}
	/**
	 * This sets the member slot6 in the box to be the passed in value
	 * @param slot6 is the value we wish to set into the box
	 */
	public void setSlot6(String slot6) {
		this.slot6 = slot6;//Sets member slot6
	}
	/**
	 * Gets the member slot8 from the field.
	 * @return this is the value held in slot8
	 */
	public String getSlot8() {
		return slot8;//Returns member slot8
	}
	/**
	 * This sets the member slot7 in the box to be the passed in value
	 * @param slot7 is the value we wish to set into the box
	 */
	public void setSlot7(String slot7) {
		this.slot7 = slot7;//Sets member slot7
	}
	/**
	 * Gets the member slot9 from the field.
	 * @return this is the value held in slot9
	 */
	public String getSlot9() {
		return slot9;//Returns member slot9
	}
	/**
	 * This sets the member slot8 in the box to be the passed in value
	 * @param slot8 is the value we wish to set into the box
	 */
	public void setSlot8(String slot8) {
		this.slot8 = slot8;//Sets member slot8
	}
	/**
	 * Gets the member slot10 from the field.
	 * @return this is the value held in slot10
	 */
	public String getSlot10() {
		return slot10;//Returns member slot10
	}
	/**
	 * This sets the member slot9 in the box to be the passed in value
	 * @param slot9 is the value we wish to set into the box
	 */
	public void setSlot9(String slot9) {
		this.slot9 = slot9;//Sets member slot9
	}
	/**
	 * Gets the member slot12 from the field.
	 * @return this is the value held in slot12
	 */
	public String getSlot12() {
		return slot12;//Returns member slot12
	}
	/**
	 * This sets the member slot10 in the box to be the passed in value
	 * @param slot10 is the value we wish to set into the box
	 */
	public void setSlot10(String slot10) {
		this.slot10 = slot10;//Sets member slot10
	}
	/**
	 * Gets the member slot14 from the field.
	 * @return this is the value held in slot14
	 */
	public String getSlot14() {
		return slot14;//Returns member slot14
	}
	/**
	 * Gets the member slot11 from the field.
	 * @return this is the value held in slot11
	 */
	public String getSlot11() {
		return slot11;//Returns member slot11
	}
	/**
	 * This sets the member slot11 in the box to be the passed in value
	 * @param slot11 is the value we wish to set into the box
	 */
	public void setSlot11(String slot11) {
		this.slot11 = slot11;//Sets member slot11
	}
	/**
	 * This sets the member slot12 in the box to be the passed in value
	 * @param slot12 is the value we wish to set into the box
	 */
	public void setSlot12(String slot12) {
		this.slot12 = slot12;//Sets member slot12
	}
	/**
	 * Gets the member slot13 from the field.
	 * @return this is the value held in slot13
	 */
	public String getSlot13() {
		return slot13;//Returns member slot13
	}
	/**
	 * This sets the member slot13 in the box to be the passed in value
	 * @param slot13 is the value we wish to set into the box
	 */
	public void setSlot13(String slot13) {
		this.slot13 = slot13;//Sets member slot13
	}
	/**
	 * This sets the member slot14 in the box to be the passed in value
	 * @param slot14 is the value we wish to set into the box
	 */
	public void setSlot14(String slot14) {
		this.slot14 = slot14;//Sets member slot14
	}
}
