/*
 * Holds one leaf entry under an Item: a serial number, title, description and a flag telling
 * whether more entries follow. It travels through a Parcel, and the Parcel constructor reads the
 * four fields in exactly the order writeToParcel writes them, with the flag carried as an int.
 */
package com.norvedex.pillarsofislamimaan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubItem implements Parcelable {

	private int sno;
	private String title = null;
	private String description = null;
	private boolean isMoreItemsAvaialable;

	public SubItem() {

	}

	public SubItem(int sno, String title, String description, boolean isMoreItemsAvaialable) {
		this.sno = sno;
		this.title = title;
		this.description = description;
		this.isMoreItemsAvaialable = isMoreItemsAvaialable;
	}

	public SubItem(Parcel in) {
		this.sno = in.readInt();
		this.title = in.readString();
		this.description = in.readString();
		// Any non-zero int reads as true; writeToParcel itself writes only 1 or 0.
		this.isMoreItemsAvaialable = (in.readInt() != 0);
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

	/**
	 * Lets Parcel.readTypedList and similar calls rebuild SubItems and size arrays of them.
	 */
	public static final Parcelable.Creator<SubItem> CREATOR = new Parcelable.Creator<SubItem>() {
		public SubItem createFromParcel(Parcel in) {
			return new SubItem(in);
		}

		public SubItem[] newArray(int size) {
			return new SubItem[size];
		}
	};

	public int getSno() {
		return sno;
	}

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
		// The flag goes out as 1 or 0, the form the Parcel constructor decodes.
		dest.writeInt(this.isMoreItemsAvaialable ? 1 : 0);

	}
}
