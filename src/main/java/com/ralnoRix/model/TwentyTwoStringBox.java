package com.ralnoRix.model;

/**
 * This class has twenty-two members, filled by four constructors.
 */
public class TwentyTwoStringBox {
	/**
	 * Package-private. No constructor fills all twenty-two slots; the others stay null until a
	 * setter writes them.
	 */
	String slot10;//Name of tenth member variable
	String slot9;//Name of ninth member variable
	String slot12;//Name of twelfth member variable
	String slot11;//Name of eleventh member variable
	String slot14;//Name of fourteenth member variable
	String slot13;//Name of thirteenth member variable
	String slot15;//Name of fifteenth member variable
	String slot19;//Name of nineteenth member variable
	String slot16;//Name of sixteenth member variable
	String slot18;//Name of eighteenth member variable
	String slot17;//Name of seventeenth member variable
	String slot21;//Name of twenty-first member variable
	String slot20;//Name of twentieth member variable
	String slot22;//Name of twenty-second member variable
	String slot6;//Name of sixth member variable
	String slot5;//Name of fifth member variable
	String slot8;//Name of eighth member variable
	String slot7;//Name of seventh member variable
	String slot2;//Name of second member variable
	String slot1;//Name of first member variable
	String slot3;//Name of third member variable
	String slot4;//Name of fourth member variable
	
	/**
	 * Four arguments fill slots 1 to 4 in order. Slots 5 to 22 stay null.
	 */
	public TwentyTwoStringBox(String s1,String s2,String s3,String s4){
		this.slot1 = s1;
		this.slot2 = s2;
		this.slot3 = s3;
		this.slot4 = s4;
		// These setters repeat the assignments above, so their order changes nothing.
		this.setSlot2(this.slot2);
		this.setSlot4(this.slot4);
		this.setSlot1(this.slot1);
		this.setSlot3(this.slot3);
	}//Declares and initializes four member variables
	
	/**
	 * Five arguments fill slots 5 to 9, s5 in slot5 through s9 in slot9. Slots 1 to 4 and 10 to 22
	 * stay null.
	 */
	public TwentyTwoStringBox(String s5,String s6,String s7,String s8,String s9){
		this.slot5 = s5;
		this.slot6 = s6;
		this.slot7 = s7;
		this.slot8 = s8;
		this.slot9 = s9;
		this.setSlot8(this.slot8);
		this.setSlot5(this.slot5);
		this.setSlot6(this.slot6);
		this.setSlot7(this.slot7);
		this.setSlot9(this.slot9);
	}//Declares and initializes the next five member variables
	
	/**
	 * Six arguments fill slots 10 to 15, s10 in slot10 through s15 in slot15. Slots 1 to 9 and 16
	 * to 22 stay null.
	 */
	public TwentyTwoStringBox(String s10,String s11,String s12,String s13,String s14,String s15){
		this.slot10 = s10;
		this.slot11 = s11;
		this.slot12 = s12;
		this.slot13 = s13;
		this.slot14 = s14;
		this.slot15 = s15;
		// Setters write back the values just assigned, so the call order is free.
		this.setSlot12(this.slot12);
		this.setSlot11(this.slot11);
		this.setSlot15(this.slot15);
		this.setSlot14(this.slot14);
		this.setSlot13(this.slot13);
		this.setSlot10(this.slot10);
	}
	
	/**
	 * Seven arguments fill slots 16 to 22, s16 in slot16 through s22 in slot22. Slots 1 to 15 stay
	 * null.
	 */
	public TwentyTwoStringBox(String s16,String s17,String s18,String s19,String s20,String s21,String s22){
		this.slot16 = s16;
		this.slot17 = s17;
		this.slot18 = s18;
		this.slot19 = s19;
		this.slot20 = s20;
		this.slot21 = s21;
		this.slot22 = s22;
		// Setters write back the values just assigned, so the call order is free.
		this.setSlot18(this.slot18);
		this.setSlot19(this.slot19);
		this.setSlot21(this.slot21);
		this.setSlot22(this.slot22);
		this.setSlot17(this.slot17);
		this.setSlot16(this.slot16);
		this.setSlot20(this.slot20);
	}
	
	/**
	 * Returns the value in the field slot16
	 * @return the value in the field slot16
	 */
	public String getSlot16() {
		return slot16;//returns the value in the field slot16
	}
	/**
	 * Sets the value in the field slot16
	 * @param slot16 the element to be placed in the slot for slot16
	 */
	public void setSlot16(String slot16) {
		this.slot16 = slot16;//sets this value in the slot16 field
	}
	/**
	 * Returns the value in the field slot17
	 * @return the value in the field slot17
	 */
	public String getSlot17() {
		return slot17;//returns the value in the field slot17
	}
	/**
	 * Sets the value in the field slot17
	 * @param slot17 the element to be placed in the slot for slot17
	 */
	public void setSlot17(String slot17) {
		this.slot17 = slot17;//sets this value in the slot17 field
	}
	/**
	 * Returns the value in the field slot18
	 * @return the value in the field slot18
	 */
	public String getSlot18() {
		return slot18;//returns the value in the field slot18
	}
	/**
	 * Sets the value in the field slot18
	 * @param slot18 the element to be placed in the slot for slot18
	 */
	public void setSlot18(String slot18) {
		this.slot18 = slot18;//sets this value in the slot18 field
	}
	/**
	 * Returns the value in the field slot21
	 * @return the value in the field slot21
	 */
	public String getSlot21() {
		return slot21;//returns the value in the field slot21
	}
	/**
	 * Sets the value in the field slot19
	 * @param slot19 the element to be placed in the slot for slot19
	 */
	public void setSlot19(String slot19) {
		this.slot19 = slot19;//sets this value in the slot19 field
	}
	/**
	 * Returns the value in the field slot22
	 * @return the value in the field slot22
	 */
	public String getSlot22() {
		return slot22;//returns the value in the field slot22
	}
	/**
	 * Sets the value in the field slot20
	 * @param slot20 the element to be placed in the slot for slot20
	 */
	public void setSlot20(String slot20) {
		this.slot20 = slot20;//sets this value in the slot20 field
	}
	/**
	 * Returns the value in the field slot7
	 * @return the value in the field slot7
	 */
	public String getSlot7() {
		return slot7;//returns the value in the field slot7
	}
	/**
	 * Sets the value in the field slot21
	 * @param slot21 the element to be placed in the slot for slot21
	 */
	public void setSlot21(String slot21) {
		this.slot21 = slot21;//sets this value in the slot21 field
	}
	/**
	 * Returns the value in the field slot8
	 * @return the value in the field slot8
	 */
	public String getSlot8() {
		return slot8;//returns the value in the field slot8
	}
	/**
	 * Sets the value in the field slot22
	 * @param slot22 the element to be placed in the slot for slot22
	 */
	public void setSlot22(String slot22) {
		this.slot22 = slot22;//sets this value in the slot22 field
	}
	/**
	 * Returns the value in the field slot9
	 * @return the value in the field slot9
	 */
	public String getSlot9() {
		return slot9;//returns the value in the field slot9
	}
	/**
	 * Sets the value in the field slot5
	 * @param slot5 the element to be placed in the slot for slot5
	 */
	public void setSlot5(String slot5) {
		this.slot5 = slot5;//sets this value in the slot5 field
	}
	/**
	 * Returns the value in the field slot1
	 * @return the value in the field slot1
	 */
	public String getSlot1() {
		return slot1;//returns the value in the field slot1
	}
	/**
	 * Sets the value in the field slot6
	 * @param slot6 the element to be placed in the slot for slot6
	 */
	public void setSlot6(String slot6) {
		this.slot6 = slot6;//sets this value in the slot6 field
	}
	/**
	 * Returns the value in the field slot3
	 * @return the value in the field slot3
	 */
	public String getSlot3() {
		return slot3;//returns the value in the field slot3
	}
	/**
	 * Sets the value in the field slot7
	 * @param slot7 the element to be placed in the slot for slot7
	 */
	public void setSlot7(String slot7) {
		this.slot7 = slot7;//sets this value in the slot7 field
	}
	/**
	 * Returns the value in the field slot4
	 * @return the value in the field slot4
	 */
	public String getSlot4() {
		return slot4;//returns the value in the field slot4
	}
	/**
	 * Sets the value in the field slot8
	 * @param slot8 the element to be placed in the slot for slot8
	 */
	public void setSlot8(String slot8) {
		this.slot8 = slot8;//sets this value in the slot8 field
	}
	/**
	 * Returns the value in the field slot12
	 * @return the value in the field slot12
	 */
	public String getSlot12() {
		return slot12;//returns the value in the field slot12
	}
	/**
	 * Sets the value in the field slot9
	 * @param slot9 the element to be placed in the slot for slot9
	 */
	public void setSlot9(String slot9) {
		this.slot9 = slot9;//sets this value in the slot9 field
	}
	/**
	 * Returns the value in the field slot13
	 * @return the value in the field slot13
	 */
	public String getSlot13() {
		return slot13;//returns the value in the field slot13
	}
	/**
	 * Sets the value in the field slot1
	 * @param slot1 the element to be placed in the slot for slot1
	 */
	public void setSlot1(String slot1) {
		this.slot1 = slot1;//sets this value in the slot1 field
	}
	/**
	 * Returns the value in the field slot14
	 * @return the value in the field slot14
	 */
	public String getSlot14() {
		return slot14;//returns the value in the field slot14
	}
	/**
	 * Sets the value in the field slot2
	 * @param slot2 the element to be placed in the slot for slot2
	 */
	public void setSlot2(String slot2) {
		this.slot2 = slot2;//sets this value in the slot2 field
	}
	/**
	 * Sets the value in the field slot3
	 * @param slot3 the element to be placed in the slot for slot3
	 */
	public void setSlot3(String slot3) {
		this.slot3 = slot3;//sets this value in the slot3 field
	}
	/**
	 * Sets the value in the field slot4
	 * @param slot4 the element to be placed in the slot for slot4
	 */
	public void setSlot4(String slot4) {
		this.slot4 = slot4;//sets this value in the slot4 field
	}
	/**
	 * Sets the value in the field slot10
	 * @param slot10 the element to be placed in the slot for slot10
	 */
	public void setSlot10(String slot10) {
		this.slot10 = slot10;//sets this value in the slot10 field
	}
	/**
	 * Sets the value in the field slot11
	 * @param slot11 the element to be placed in the slot for slot11
	 */
	public void setSlot11(String slot11) {
		this.slot11 = slot11;//sets this value in the slot11 field
	}
	/**
	 * Sets the value in the field slot12
	 * @param slot12 the element to be placed in the slot for slot12
	 */
	public void setSlot12(String slot12) {
		this.slot12 = slot12;//sets this value in the slot12 field
	}
	/**
	 * Sets the value in the field slot13
	 * @param slot13 the element to be placed in the slot for slot13
	 */
	public void setSlot13(String slot13) {
		this.slot13 = slot13;//sets this value in the slot13 field
	}
	/**
	 * Sets the value in the field slot14
	 * @param slot14 the element to be placed in the slot for slot14
	 */
	public void setSlot14(String slot14) {
		this.slot14 = slot14;//sets this value in the slot14 field
	}
	/**
	 * Sets the value in the field slot15
	 * @param slot15 the element to be placed in the slot for slot15
	 */
	public void setSlot15(String slot15) {
		this.slot15 = slot15;//sets this value in the slot15 field
	}
}
