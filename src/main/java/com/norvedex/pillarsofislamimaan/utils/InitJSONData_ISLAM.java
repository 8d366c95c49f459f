/*
 * Builds the Pillar tree from a JSON asset. initJSONData reads the asset text with
 * loadJSONFromAsset and parses it as an array of pillar objects. Each object becomes a Pillar
 * whose table of contents is a list of Items, and an Item's description is either plain text or an
 * array that becomes SubItems. Callers read the result through getArrayListPillars after
 * initJSONData returns, and each Item title parsed is also appended to arrayListKeys.
 */
package com.norvedex.pillarsofislamimaan.utils;

import android.app.Activity;

import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.model.SubItem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitJSONData_ISLAM {

	private JSONArray jsonArrayRoot;
	JSONObject jsonObjectRoot = null;
	JSONObject jsonObjectSelected = null;
	private ArrayList<Pillar> arrayListPillars = null;
	/**
	 * Never cleared, so a second initJSONData call appends its titles after those of the first.
	 */
	ArrayList<String> arrayListKeys = new ArrayList<String>();
	Activity activity;

	public InitJSONData_ISLAM(Activity activity) {
		this.activity = activity;
	}

	/**
	 * A missing key or wrong value type throws JSONException out of here. Pillars parsed before
	 * the failure stay in arrayListPillars. An asset that cannot be read throws
	 * FileNotFoundException and leaves the list empty.
	 */
	public void initJSONData(String jsonFileName) throws JSONException, FileNotFoundException {
		try {
			String pillarsJSonData = loadJSONFromAsset(jsonFileName);
			// The list is replaced before the null check, so a failed read leaves an empty list
			// rather than an earlier result.
			arrayListPillars = new ArrayList<Pillar>();
			// loadJSONFromAsset reports every read failure as null; this turns that into an
			// exception the caller must handle.
			if (pillarsJSonData == null)
				throw new FileNotFoundException(jsonFileName);
			jsonArrayRoot = new JSONArray(pillarsJSonData);
			for (int i = 0; i < jsonArrayRoot.length(); i++) {
				JSONObject jsonObjectPillar = jsonArrayRoot.getJSONObject(i);

				Pillar pillar = new Pillar();
				pillar.setPillarSno(jsonObjectPillar.getInt(MyUtils.JSKEY_PILLAR_SNO));
				pillar.setPillarTitle(jsonObjectPillar.getString(MyUtils.JSKEY_PILLAR_TITLE));
				pillar.setDescription(jsonObjectPillar.getString(MyUtils.JSKEY_DESCRIPTION));

				// getJSONArray throws JSONException when the key is missing or its value is not an
				// array.
				JSONArray jsonArrayTableOfContent = jsonObjectPillar.getJSONArray(MyUtils.JSKEY_PILLAR_TABLE_OF_CONTENT);

				ArrayList<Item> arrayListItem = new ArrayList<Item>();
				for (int j = 0; j < jsonArrayTableOfContent.length(); j++) {

					JSONObject jsonObjectItem = jsonArrayTableOfContent.getJSONObject(j);

					Item item = new Item();
					item.setSno(jsonObjectItem.getInt(MyUtils.JSKEY_SNO));
					item.setTitle(jsonObjectItem.getString(MyUtils.JSKEY_TITLE));
					System.out.println(" ******* " + jsonObjectItem.getString(MyUtils.JSKEY_IS_MORE_ITEMS_AVAILABLE));
					// getBoolean accepts a JSON boolean or the strings "true"/"false" in any
					// letter case; any other value throws JSONException.
					if (jsonObjectItem.getBoolean(MyUtils.JSKEY_IS_MORE_ITEMS_AVAILABLE)) {
						item.setMoreItemsAvaialable(true);
					} else {
						item.setMoreItemsAvaialable(false);
					}
					arrayListKeys.add(item.getTitle());

					// The description's type decides the Item's shape: a string becomes its text
					// and an array becomes its SubItems. Any other type leaves both unset, and a
					// missing key throws JSONException from get.
					if (jsonObjectItem.get(MyUtils.JSKEY_DESCRIPTION) instanceof String) {
						item.setDescription(jsonObjectItem.getString(MyUtils.JSKEY_DESCRIPTION));
					} else if (jsonObjectItem.get(MyUtils.JSKEY_DESCRIPTION) instanceof JSONArray) {
						JSONArray jsonArraySubItems = jsonObjectItem.getJSONArray(MyUtils.JSKEY_DESCRIPTION);
						ArrayList<SubItem> arrayListSubItems = new ArrayList<SubItem>();
						for (int k = 0; k < jsonArraySubItems.length(); k++) {
							JSONObject jsonObjectSubItem = jsonArraySubItems.getJSONObject(k);
							SubItem subItem = new SubItem();
							subItem.setSno(jsonObjectSubItem.getInt(MyUtils.JSKEY_SNO));
							subItem.setTitle(jsonObjectSubItem.getString(MyUtils.JSKEY_TITLE));
							subItem.setDescription(jsonObjectSubItem.getString(MyUtils.JSKEY_DESCRIPTION));
							// Sub-items read the flag as text. A JSON boolean true or the string
							// "true" both yield "true", which starts with "tru"; "false" or
							// anything else gives false. A missing key still throws.
							if (jsonObjectSubItem.getString(MyUtils.JSKEY_IS_MORE_ITEMS_AVAILABLE).startsWith("tru"))
								subItem.setMoreItemsAvaialable(true);
							else
								subItem.setMoreItemsAvaialable(false);
							arrayListSubItems.add(subItem);
						}
						item.setArrayListSubItems(arrayListSubItems);
					}

					arrayListItem.add(item);
				}
				pillar.setArrayListTableOfContents(arrayListItem);
				arrayListPillars.add(pillar);

				setArrayListPillars(arrayListPillars);
			}

		} catch (NullPointerException e) {
			// A NullPointerException during parsing is printed and swallowed, so the caller sees a
			// normal return holding only the pillars added up to that point.
			e.printStackTrace();
		}
	}

	public ArrayList<Pillar> getArrayListPillars() {
		return arrayListPillars;
	}

	public void setArrayListPillars(ArrayList<Pillar> arrayListPillars) {
		this.arrayListPillars = arrayListPillars;
	}

	public String loadJSONFromAsset(String jsonFilename) {

		String json = null;
		try {

			// open throws FileNotFoundException for an unknown asset name; that catch comes first,
			// and json stays null.
			InputStream is = activity.getAssets().open(jsonFilename);

			// The buffer is sized from available() and filled by a single read call.
			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			// The bytes are decoded as UTF-8 regardless of the platform's default charset.
			json = new String(buffer, "UTF-8");

		} catch (FileNotFoundException fex) {
			fex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null after any caught failure, otherwise the decoded asset text.
		return json;
	}
}
