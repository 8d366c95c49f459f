package com.norvedex.pillarsofislamimaan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable model for one entry of a pillar's table of contents. Its description is either text
 * or, when null, the list of sub-items.
 */
public class Item implements Parcelable {

	private int sno;
	private String title = null;
	private String description = null;
	private boolean isMoreItemsAvaialable;
	private ArrayList<SubItem> arrayListSubItems = null;

	public Item() {

	}

	/**
	 * The read order mirrors writeToParcel: sno, title, description, the flag, then the sub-items.
	 */
	public Item(Parcel in) {
		this.sno = in.readInt();
		this.title = in.readString();
		this.description = in.readString();
		this.isMoreItemsAvaialable = (in.readInt() != 0);
		this.arrayListSubItems = in.createTypedArrayList(SubItem.CREATOR);
	}

	public boolean isMoreItemsAvaialable() {
		return isMoreItemsAvaialable;
	}

	public void setMoreItemsAvaialable(boolean isMoreItemsAvaialable) {
		this.isMoreItemsAvaialable = isMoreItemsAvaialable;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public void setSno(int sno) {
		this.sno = sno;
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.sno);
		dest.writeString(this.title);
		dest.writeString(this.description);
		dest.writeInt(this.isMoreItemsAvaialable ? 1 : 0);
		dest.writeTypedList(this.arrayListSubItems);
	}
}
