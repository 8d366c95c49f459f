/*
 * Checks how InitJSONData_ISLAM turns a JSON array of pillars into Pillar, Item and SubItem
 * objects. The JSON is given inline by overriding loadJSONFromAsset, so only the missing-file test
 * touches assets. The inline strings use unquoted keys and single quotes, which the lenient
 * org.json parser accepts. Together the tests fix the typing rules for description and
 * isMoreItemsAvailable, and what stays in the list when parsing stops with an exception.
 */
package com.norvedex.pillarsofislamimaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.utils.InitJSONData_ISLAM;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The JSON rules the lists rest on, read through InitJSONData_ISLAM with the asset's text given.
 */
@RunWith(RobolectricTestRunner.class)
public class InitJSONDataTest {

	/**
	 * The activity is only created, not started or resumed; it serves as the constructor argument.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	/**
	 * The anonymous subclass returns the given text for any file name, so the name passed to
	 * initJSONData never matters.
	 */
	private InitJSONData_ISLAM given(final String json) {
		return new InitJSONData_ISLAM(activity) {
			@Override
			public String loadJSONFromAsset(String jsonFilename) {
				return json;
			}
		};
	}

	@Test
	public void descriptionIsTextOrSubItemsWithTheirFlags() throws Exception {
		// Item 1 has a string description, which is kept as raw text, HTML tags included. Item 2
		// has an array description, which becomes sub-items with a null description; its string
		// 'true' flag reads as true. Among its sub-items, boolean true reads as true but the
		// string 'True' does not. Item 3 has a number description, which gives neither text nor
		// sub-items.
		InitJSONData_ISLAM data = given("[{pillar_sno:1, pillar_title:'P', description:'', table_of_contents:["
				+ "{sno:1, title:'Text', description:'<b>t</b>', isMoreItemsAvailable:false},"
				+ "{sno:2, title:'List', isMoreItemsAvailable:'true', description:["
				+ "{sno:1, title:'S1', description:'d1', isMoreItemsAvailable:true},"
				+ "{sno:2, title:'S2', description:'d2', isMoreItemsAvailable:'True'}]},"
				+ "{sno:3, title:'Number', description:5, isMoreItemsAvailable:false}]}]");
		data.initJSONData("given.json");
		ArrayList<Item> items = data.getArrayListPillars().get(0).getArrayListTableOfContents();

		assertEquals("<b>t</b>", items.get(0).getDescription());
		assertNull(items.get(0).getArrayListSubItems());
		assertFalse(items.get(0).isMoreItemsAvaialable());

		assertNull(items.get(1).getDescription());
		assertTrue(items.get(1).isMoreItemsAvaialable());
		assertEquals("S2", items.get(1).getArrayListSubItems().get(1).getTitle());
		assertTrue(items.get(1).getArrayListSubItems().get(0).isMoreItemsAvaialable());
		assertFalse(items.get(1).getArrayListSubItems().get(1).isMoreItemsAvaialable());

		assertNull(items.get(2).getDescription());
		assertNull(items.get(2).getArrayListSubItems());
	}

	@Test
	public void aMissingKeyThrowsAndKeepsTheEarlierPillars() throws Exception {
		// The second pillar lacks table_of_contents. Pillar A was already added when the exception
		// hit, so the caller is left with a partial list.
		InitJSONData_ISLAM data = given("[{pillar_sno:1, pillar_title:'A', description:'', table_of_contents:[]},"
				+ "{pillar_sno:2, pillar_title:'B', description:''}]");
		try {
			data.initJSONData("given.json");
			fail();
		} catch (JSONException expected) {
		}
		assertEquals(1, data.getArrayListPillars().size());
		assertEquals("A", data.getArrayListPillars().get(0).getPillarTitle());
	}

	@Test
	public void aMissingAssetThrowsAndLeavesAnEmptyList() throws Exception {
		// Without an override, the real loader looks for missing.json, and its
		// FileNotFoundException passes out of initJSONData.
		InitJSONData_ISLAM data = new InitJSONData_ISLAM(activity);
		try {
			data.initJSONData("missing.json");
			fail();
		} catch (FileNotFoundException expected) {
		}
		assertTrue(data.getArrayListPillars().isEmpty());
	}
}
