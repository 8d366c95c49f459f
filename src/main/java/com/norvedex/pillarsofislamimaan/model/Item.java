/*
 * Lets one table-of-contents entry travel between screens inside an Intent. It extends SubItem
 * with a list of sub-items and writes that list after SubItem's own fields. A Parcel holds no
 * field names, so reads must follow the same order as the writes.
 */
package com.norvedex.pillarsofislamimaan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable model for one entry of a pillar's table of contents: a SubItem whose description is
 * either text or, when null, its list of sub-items.
 */
public class Item extends SubItem {

	/**
	 * Stays null for a text entry. A null list is written to the Parcel and read back as null, as
	 * PillarParcelTest checks.
	 */
	private ArrayList<SubItem> arrayListSubItems = null;

	public Item() {

	}

	/**
	 * The read order mirrors writeToParcel: the SubItem fields, then the sub-items.
	 */
	public Item(Parcel in) {
		super(in);
		this.arrayListSubItems = in.createTypedArrayList(SubItem.CREATOR);
	}

	public ArrayList<SubItem> getArrayListSubItems() {
		return arrayListSubItems;
	}

	public void setArrayListSubItems(ArrayList<SubItem> arrayListSubItems) {
		this.arrayListSubItems = arrayListSubItems;
	}

	public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
		public Item createFromParcel(Parcel in) {
			return new Item(in);
		}

		public Item[] newArray(int size) {
			return new Item[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.arrayListSubItems);
	}
}
