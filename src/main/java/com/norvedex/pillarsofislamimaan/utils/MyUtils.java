/*
 * Holds app-wide constants and JSON helpers. It defines the key names the JSON parser looks up,
 * index constants, display titles, and the drawable arrays the list adapters index by row
 * position. Its static loaders turn asset text or a string into org.json values and return null
 * when that fails. The titles and drawables form parallel arrays, so a title added to a list needs
 * an icon at the same index.
 */
package com.norvedex.pillarsofislamimaan.utils;

import android.app.Activity;

import com.norvedex.pillarsofislamimaan.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyUtils {
	public static String Path_1 = "root_path_1";
	public static String Path_2 = "root_path_2";
	public static String Path_3 = "root_path_3";
	public static String Path_4 = "root_path_4";
	public static String Path_5 = "root_path_5";

	public static String Key_1 = "root_pillar_1";
	public static String Key_Data_1 = "root_data_1";

	public static String Key_2 = "root_pillar_2";
	public static String Key_Data_2 = "root_data_2";

	public static String Key_Heading = "Heading";
	public static String Key_Definition = "Definition";

	// Table of contents Keys
	public static String JSKEY_PILLAR_SNO = "pillar_sno";
	/**
	 * These must match the keys in the JSON assets exactly, since org.json lookups are case
	 * sensitive.
	 */
	public static String JSKEY_PILLAR_TITLE = "pillar_title";
	public static String JSKEY_PILLAR_TABLE_OF_CONTENT = "table_of_contents";
	public static String JSKEY_SNO = "sno";
	public static String JSKEY_TITLE = "title";
	public static String JSKEY_DESCRIPTION = "description";
	public static String JSKEY_IS_MORE_ITEMS_AVAILABLE = "isMoreItemsAvailable";

	public static String INDEX = "index";

	/**
	 * These indexes match both pillarsOfIslam and islamDrawables: INDEX_ISLAM_Zakat is 3, giving
	 * "Zakat" and R.drawable.ic_zakat.
	 */
	public static int INDEX_ISLAM_Shahada = 0;
	public static int INDEX_ISLAM_Salah = 1;
	public static int INDEX_ISLAM_Saum = 2;
	public static int INDEX_ISLAM_Zakat = 3;
	public static int INDEX_ISLAM_Hajj = 4;

	// index for Pillars of Imaan
	public static int INDEX_IMAAN_Belief_in_Allah = 0;
	/**
	 * The same scheme applies to pillarsOfImaan and imaanDrawables; index 5 is the last of six
	 * entries in each.
	 */
	public static int INDEX_IMAAN_Belief_in_the_Angels = 1;
	public static int INDEX_IMAAN_Belief_in_the_Revealed_Books = 2;
	public static int INDEX_IMAAN_Belief_in_the_Messengers = 3;
	public static int INDEX_IMAAN_Belief_in_the_Day_of_Resurrection = 4;
	public static int INDEX_IMAAN_Belief_in_the_Destiny = 5;

	// Selection related Keys
	public static String ISLAM = "Islam";
	/**
	 * Used as selection keys naming the three top-level lists.
	 */
	public static String IMAAN = "Imaan";
	public static String TAWHEED = "Tawheed";

	public static String ISLAM_Shahada = "Shahada";
	public static String ISLAM_Salah = "Salah";
	public static String ISLAM_Saum = "Saum";
	public static String ISLAM_Zakat = "Zakat";
	public static String ISLAM_Hajj = "Hajj";

	/**
	 * Display titles in the order of the INDEX_ISLAM constants, five entries like islamDrawables.
	 */
	public static String[] pillarsOfIslam = { "Shahada", "Salah", "Saum", "Zakat", "Hajj" };
	public static String[] pillarsOfImaan = { "Belief in Allah", "Belief in the Angels", "Belief in the Revealed Books", "Belief in the Messengers", "Belief in the Day of Resurrection",
			"Belief in the Destiny" };
	/**
	 * Ten titles, while tawheedDrawables holds twelve icons, so each of these positions has an
	 * icon.
	 */
	public static String[] pillarsOfTawheed = { "Linguistic meaning", "Islamic Meaning", "Categories of Tawheed", "Importance", "Virtues", "Implications of Tawheed",
			"Reasons why Tawheed makes sense", "Excellence of Tawheed", "History of Tawheed ", "References" };
	/**
	 * IslamAdapter indexes this by ListView row position, as ImaanAdapter and TawheedAdapter do
	 * the arrays below; a row past an array's length throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] islamDrawables = { R.drawable.ic_shahada, R.drawable.ic_salah, R.drawable.ic_saum, R.drawable.ic_zakat, R.drawable.ic_hajj };

	public static int[] imaanDrawables = { R.drawable.ic_imaan1, R.drawable.ic_imaan2, R.drawable.ic_imaan3, R.drawable.ic_imaan4, R.drawable.ic_imaan5, R.drawable.ic_imaan6 };

	public static int[] tawheedDrawables = { R.drawable.ic_tawheed_cyan, R.drawable.ic_tawheed_orange, R.drawable.ic_tawheed_brown, R.drawable.ic_tawheed_sblue,
			R.drawable.ic_tawheed_lviolet, R.drawable.ic_tawheed_lyellow, R.drawable.ic_tawheed_cherry, R.drawable.ic_tawheed_gray, R.drawable.ic_tawheed_lpink, R.drawable.ic_tawheed1,
			R.drawable.ic_tawheed_lteal, R.drawable.ic_tawheed_blue, };

	/**
	 * Reads a whole asset and decodes it as UTF-8, like InitJSONData_ISLAM.loadJSONFromAsset, but
	 * as a static method. Any IOException, a missing asset included, yields null.
	 */
	public static String loadJSONFromAsset(Activity activity, String jsonFileName) {

		String json = null;
		try {

			InputStream is = activity.getAssets().open(jsonFileName);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	public static JSONObject getJSONObjectFromKey(JSONObject jsonObject, String key) {

		return null;
	}

	public static JSONArray getJSONArrayFromKey(JSONArray jsonArray, String key) {

		return null;
	}

	/**
	 * Returns null when the text does not parse as a JSON array; the JSONException is printed, not
	 * thrown.
	 */
	public static JSONArray getJSONArrayFromString(String string) {
		JSONArray jsonValue = null;
		try {
			jsonValue = new JSONArray(string);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonValue;
	}

	public static String getJSONObjectFromKey(String jsonObject, String key) {

		return null;
	}

	/**
	 * Returns null when the text does not parse as a JSON object; the JSONException is printed,
	 * not thrown.
	 */
	public static JSONObject getJSONObjectFromString(String string) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(string);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

}
