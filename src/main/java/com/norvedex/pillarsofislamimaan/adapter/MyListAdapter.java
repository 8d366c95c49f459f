/*
 * Lists the table-of-contents entries of one Pillar. The constructor copies each Item title, in
 * order, into arrayListKeys. getView then shows the title at a position, plus a right arrow only
 * when the Item at that same position reports more items available. Row n's title and arrow both
 * come from item n, so the two lists stay parallel.
 */
package com.norvedex.pillarsofislamimaan.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvedex.pillarsofislamimaan.R;
import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.model.Pillar;

import java.util.ArrayList;

public class MyListAdapter extends BaseAdapter {

	Activity activity = null;
	Pillar pillar = null;
	/**
	 * Starts empty, so getCount returns 0 when the no-argument constructor is used or pillar is
	 * null, and getView is then never asked for a row.
	 */
	ArrayList<String> arrayListKeys = new ArrayList<String>();
	ArrayList<Item> arrayListItems = null;

	public MyListAdapter() {

	}

	public MyListAdapter(Activity activity, Pillar pillar) {
		this.activity = activity;
		if (pillar != null) {
			this.pillar = pillar;

			// This is the pillar's own list, not a copy: getView reads it live, while getCount
			// counts arrayListKeys, which is filled only once here.
			arrayListItems = pillar.getArrayListTableOfContents();

			for (int i = 0; i < arrayListItems.size(); i++) {
				arrayListKeys.add(arrayListItems.get(i).getTitle());
				System.out.println("IsMore << " + arrayListItems.get(i).getTitle() + " >> :: "
						+ arrayListItems.get(i).isMoreItemsAvaialable());
			}
		}
	}

	@Override
	public int getCount() {

		return arrayListKeys.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = activity.getLayoutInflater().inflate(R.layout.row_listitem, parent, false);
		ImageView imageViewRightArrow = (ImageView) view.findViewById(R.id.imageViewRightArrow);
		ImageView imageViewLeftIcon = (ImageView) view.findViewById(R.id.imageViewLeftIcon);
		// Table-of-contents rows carry no icon; GONE also removes the space the icon would take.
		imageViewLeftIcon.setVisibility(View.GONE);

		TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
		textViewTitle.setText(arrayListKeys.get(position));

		// The arrow marks entries that lead to a further level; all other rows hide it.
		if (arrayListItems.get(position).isMoreItemsAvaialable()) {
			imageViewRightArrow.setVisibility(View.VISIBLE);
		} else {
			imageViewRightArrow.setVisibility(View.GONE);
		}
		return view;
	}

}
