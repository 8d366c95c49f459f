/*
 * Round-trips one Pillar through an Android Parcel and checks that every level reads back. That
 * covers the pillar's number and title, a text Item whose sub-item list stays null, and a list
 * Item whose null description and two SubItems survive. The order is write, rewind with
 * setDataPosition(0), then read through CREATOR, the same write-then-read order that Intent extras
 * go through.
 */
package com.norvedex.pillarsofislamimaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.model.SubItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PillarParcelTest {

	@Test
	public void pillarWithItemsAndSubItemsReadsBackAsWritten() {
		Item text = new Item();
		text.setSno(1);
		text.setTitle("Meaning");
		text.setDescription("<b>text</b>");
		ArrayList<SubItem> subItems = new ArrayList<SubItem>();
		// The constructor arguments are, in order, sno, title, description and the more-items
		// flag, as the getters checked below confirm.
		subItems.add(new SubItem(1, "Fajr", "Dawn", false));
		subItems.add(new SubItem(2, "Dhuhr", "Noon", true));
		Item list = new Item();
		list.setSno(2);
		list.setTitle("Prayers");
		list.setMoreItemsAvaialable(true);
		list.setArrayListSubItems(subItems);
		ArrayList<Item> items = new ArrayList<Item>();
		items.add(text);
		items.add(list);
		Pillar pillar = new Pillar(items);
		pillar.setPillarSno(2);
		pillar.setPillarTitle("Salah");

		Parcel parcel = Parcel.obtain();
		pillar.writeToParcel(parcel, 0);
		// Reading starts at the parcel's current position, so without this rewind the creator
		// would start reading at the end of the written data.
		parcel.setDataPosition(0);
		Pillar read = Pillar.CREATOR.createFromParcel(parcel);

		assertEquals(2, read.getPillarSno());
		assertEquals("Salah", read.getPillarTitle());
		Item readText = read.getArrayListTableOfContents().get(0);
		assertEquals("Meaning", readText.getTitle());
		assertEquals("<b>text</b>", readText.getDescription());
		assertNull(readText.getArrayListSubItems());
		Item readList = read.getArrayListTableOfContents().get(1);
		// list never had a description set, so the check is that null comes back as null and not
		// as an empty string.
		assertNull(readList.getDescription());
		assertTrue(readList.isMoreItemsAvaialable());
		assertEquals(2, readList.getArrayListSubItems().size());
		SubItem second = readList.getArrayListSubItems().get(1);
		assertEquals(2, second.getSno());
		assertEquals("Dhuhr", second.getTitle());
		assertEquals("Noon", second.getDescription());
		assertTrue(second.isMoreItemsAvaialable());
	}
}
