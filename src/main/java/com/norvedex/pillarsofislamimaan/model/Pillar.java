/*
 * Holds one pillar: a serial number, title, description and its list of table-of-contents Items,
 * and can be passed between Android components as a Parcel. writeToParcel writes the number, then
 * the title, then the typed Item list. The Parcel constructor reads them back in that same order,
 * so the two must always change together.
 */
package com.norvedex.pillarsofislamimaan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Pillar implements Parcelable {
	private int pillarSno;
	private String pillarTitle = null;
	private String description = null;
	/**
	 * Starts as an empty list so the Parcel constructor can fill it in place.
	 */
	private ArrayList<Item> arrayListTableOfContents = new ArrayList<Item>();

	public ArrayList<Item> getArrayListTableOfContents() {
		return this.arrayListTableOfContents;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Pillar() {
		setArrayListTableOfContents(new ArrayList<Item>());
	}

	public Pillar(Parcel in) {
		this.pillarSno = in.readInt();
		this.pillarTitle = in.readString();
		// readTypedList appends into the existing list through Item.CREATOR, which relies on the
		// field initializer having run first.
		in.readTypedList(arrayListTableOfContents, Item.CREATOR);
	}

	/**
	 * Stores the caller's list itself, so later changes to it show through
	 * getArrayListTableOfContents.
	 */
	public Pillar(ArrayList<Item> arrayListTableOfContents) {
		this.arrayListTableOfContents = arrayListTableOfContents;
	}

	public void setArrayListTableOfContents(ArrayList<Item> arrayListTableOfContents) {
		this.arrayListTableOfContents = arrayListTableOfContents;
	}

	public int getPillarSno() {
		return pillarSno;
	}

	public void setPillarSno(int pillarSno) {
		this.pillarSno = pillarSno;
	}

	public String getPillarTitle() {
		return pillarTitle;
	}

	public void setPillarTitle(String pillarTitle) {
		this.pillarTitle = pillarTitle;
	}

	public static final Parcelable.Creator<Pillar> CREATOR = new Parcelable.Creator<Pillar>() {
		public Pillar createFromParcel(Parcel in) {
			return new Pillar(in);
		}

		public Pillar[] newArray(int size) {
			return new Pillar[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written to the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.pillarSno);
		out.writeString(this.pillarTitle);
		out.writeTypedList(this.arrayListTableOfContents);
	}

}
