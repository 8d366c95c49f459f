/*
 * Shows the table of contents of one pillar passed in the launching intent, and sends each tap to
 * a browser, a description screen or a deeper list. onCreate reads the breadcrumb paths and the
 * pillar. It builds the two outgoing intents once, with those paths already set, and gives the
 * pillar to MyListAdapter. onItemClick then reads the same pillar's table of contents by position,
 * so the adapter's rows are expected to follow that list's order.
 */
package com.norvedex.pillarsofislamimaan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvedex.pillarsofislamimaan.adapter.MyListAdapter;
import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.model.SubItem;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.util.ArrayList;

public class SubListActivity extends Activity implements AdapterView.OnItemClickListener {

	private ListView listViewSubList = null;
	private Intent intentDescription = null;
	private Intent intentSubList_2 = null;
	private ArrayList<String> arrayListKeys = new ArrayList<String>();
	/**
	 * Set in onCreate from the Key_Data_1 extra; onItemClick indexes its table of contents, so it
	 * must be set before any row is tapped.
	 */
	private Pillar _pillar = null;
	/**
	 * Breadcrumb labels from the caller; a null path hides the matching label instead of showing
	 * empty text.
	 */
	private String path1 = null;
	private String path2 = null;
	private TextView buttonPath1, buttonPath2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sublist);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.acbar));

		buttonPath1 = (TextView) findViewById(R.id.buttonPath1);

		buttonPath2 = (TextView) findViewById(R.id.buttonPath2);

		listViewSubList = (ListView) findViewById(R.id.listViewSubItems);
		listViewSubList.setOnItemClickListener(this);

		path1 = getIntent().getStringExtra(MyUtils.Path_1);
		path2 = getIntent().getStringExtra(MyUtils.Path_2);

		// Both intents are created once and reused for every tap, so extras put in onItemClick
		// replace the previous tap's values stored under the same key.
		intentDescription = new Intent(this, DescriptionActivity.class);
		intentDescription.putExtra(MyUtils.Path_1, path1);
		intentDescription.putExtra(MyUtils.Path_2, path2);

		intentSubList_2 = new Intent(this, SubListActivity_2.class);
		intentSubList_2.putExtra(MyUtils.Path_1, path1);
		intentSubList_2.putExtra(MyUtils.Path_2, path2);

		if (path1 != null) {
			buttonPath1.setText(path1);
		} else {
			// GONE rather than INVISIBLE, so a missing label takes no room in the breadcrumb row.
			buttonPath1.setVisibility(View.GONE);
		}

		if (path2 != null) {
			buttonPath2.setText(path2);
		} else {
			buttonPath2.setVisibility(View.GONE);
		}

		
		_pillar = getIntent()
				.getParcelableExtra(MyUtils.Key_Data_1);
		ArrayList<Item> arrayListP = null;

		if (_pillar != null)
			arrayListP = _pillar.getArrayListTableOfContents();
		int sizeL = arrayListP.size();
		for (int i = 0; i < sizeL; i++) {
			arrayListKeys.add(arrayListP.get(i).getTitle());
		}

		// The adapter gets the whole pillar rather than the collected titles, so the row content
		// and order come from the adapter.
		MyListAdapter myListAdapter = new MyListAdapter(this, _pillar);

		listViewSubList.setAdapter(myListAdapter);
		myListAdapter.notifyDataSetChanged();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Item _item = _pillar.getArrayListTableOfContents().get(
				position);
		System.out.println("_item.isMoreItemsAvaialable() :- " + _item.isMoreItemsAvaialable());

		// Only the index decides this branch: with 5 entries, position 4 is treated as a link
		// whatever its content.
		if (position == _pillar.getArrayListTableOfContents()
				.size() - 1) {
			// The last entry holds a link that is opened in the browser
			String url = _pillar.getArrayListTableOfContents()
					.get(position).getDescription();
			try {
				Uri uriUrl = Uri.parse(url);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}  else {

			if(_item.getDescription() != null){
				System.out.println("j **** >>> " + _item.getDescription());
				// INDEX -1 is sent in place of a list position, whereas SubListActivity_2 sends
				// the tapped row's position.
				intentDescription.putExtra(MyUtils.INDEX, -1);

				intentDescription.putExtra(MyUtils.Key_Heading,
						_item.getTitle());
				intentDescription.putExtra(MyUtils.Key_Definition,
						_item.getDescription());
				startActivity(intentDescription);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}else if(_item.getDescription() == null){
				ArrayList<SubItem> arrayListSubItem = _item
						.getArrayListSubItems();
				int size = arrayListSubItem.size();
				ArrayList<String> arrayListSubKeys = new ArrayList<String>();
				for (int j = 0; j < size; j++) {
					arrayListSubKeys
					.add(arrayListSubItem.get(j).getTitle());
				}

				intentSubList_2
				.putExtra(MyUtils.Path_3,
						_item.getTitle());
				intentSubList_2.putExtra(MyUtils.Key_Data_2,
						_item);
				startActivity(intentSubList_2);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}

		}

	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

}
