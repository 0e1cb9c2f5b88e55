package com.ss.asmaulhusna.ad;

/**
 * One row of the Details list: the 0..98 index of the name, which picks its image from
 * play_name.imageList.
 */
public class ItemDetails {
	/**
	 * Must stay within 0..98: getView uses it unchecked as an index into play_name.imageList.
	 */
	private int imageNumber;

	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}
