package com.ralnoRix.model;

/**
 * Simple class with one member.
 */
public class SingleStringBox {
	String slot1;//Name of single member
	
	public SingleStringBox(String s){
		this.slot1 = s;//Initialize member slot1
		// Stores the same value again, so slot1 equals s afterwards, null included.
		this.setSlot1(this.slot1);//Setup slot1
	}
	public String getSlot1(){
		return this.slot1;//Returns the member slot1
	}
	public void setSlot1(String s){
		this.slot1 = s;//Sets the member slot1 to be s
	}
}
