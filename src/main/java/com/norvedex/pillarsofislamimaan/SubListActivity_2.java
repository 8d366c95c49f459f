/*
 * Lists the sub-items of one Item received from SubListActivity and opens a description screen for
 * a tapped sub-item that has a description. onCreate reads up to three breadcrumb paths and shows
 * or hides their labels. It builds the description intent with those paths and fills a plain
 * ArrayAdapter with the sub-item titles. onItemClick indexes arrayListSubItems by row position,
 * which lines up because the adapter's titles were taken from that same list in order.
 */
package com.norvedex.pillarsofislamimaan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.model.SubItem;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class SubListActivity_2 extends Activity implements AdapterView.OnItemClickListener {

	private ListView listViewSubList = null;
	private ArrayList<String> arrayListKeys = new ArrayList<String>();
	private Item _item = null;
	/**
	 * The same list whose titles fill the adapter, so a row position indexes it directly.
	 */
	private ArrayList<SubItem> arrayListSubItems = null;
	private TextView buttonPath1 = null;
	private TextView buttonPath2 = null;
	private TextView buttonPath3 = null;
	String path1 = null;
	String path2 = null;
	String path3 = null;
	Intent intentDescription = null;
	JSONObject jsonObjectSelected = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sublist_2);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.acbar));

		listViewSubList = (ListView) findViewById(R.id.listViewSubItems);
		listViewSubList.setOnItemClickListener(this);

		buttonPath1 = (TextView) findViewById(R.id.buttonPath1);
		buttonPath2 = (TextView) findViewById(R.id.buttonPath2);
		buttonPath3 = (TextView) findViewById(R.id.buttonPath3);

		path1 = getIntent().getStringExtra(MyUtils.Path_1);
		path2 = getIntent().getStringExtra(MyUtils.Path_2);
		// Path_3 is the title of the parent Item, set by SubListActivity before starting this
		// screen.
		path3 = getIntent().getStringExtra(MyUtils.Path_3);

		if (path1 != null) {
			buttonPath1.setText(path1);
		} else {
			buttonPath1.setVisibility(View.GONE);
		}

		if (path2 != null) {
			buttonPath2.setText(path2);
		} else {
			buttonPath2.setVisibility(View.GONE);
		}

		if (path3 != null) {
			buttonPath3.setText(path3);
		} else {
			buttonPath3.setVisibility(View.GONE);
		}



		// Built once with all three paths; onItemClick adds per-tap extras on top, replacing those
		// from an earlier tap.
		intentDescription = new Intent(this, DescriptionActivity.class);
		intentDescription.putExtra(MyUtils.Path_1, path1);
		intentDescription.putExtra(MyUtils.Path_2, path2);
		intentDescription.putExtra(MyUtils.Path_3, path3);

		// Without the Key_Data_2 extra no adapter is set and the list stays empty.
		if (getIntent().getParcelableExtra(MyUtils.Key_Data_2) != null) {
			_item = getIntent()
					.getParcelableExtra(MyUtils.Key_Data_2);
			arrayListSubItems = _item.getArrayListSubItems();
			int sizeL = arrayListSubItems.size();
			for (int i = 0; i < sizeL; i++) {
				arrayListKeys.add(arrayListSubItems.get(i).getTitle());
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.list_item, arrayListKeys);
			listViewSubList.setAdapter(adapter);
			// This only affects later changes made through the adapter's own add/remove methods;
			// arrayListKeys is already complete here.
			adapter.setNotifyOnChange(true);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		SubItem _subItem = arrayListSubItems.get(position);
		// A sub-item whose description is null does nothing when tapped.
		if (_subItem.getDescription() != null) {

			System.out.println("Title **** >>> " + _subItem.getTitle());
			System.out.println("Description **** >>> "
					+ _subItem.getDescription());

			System.out.println("Path 1"
					+ intentDescription.getStringExtra(MyUtils.Path_1));
			System.out.println("Path 2"
					+ intentDescription.getStringExtra(MyUtils.Path_2));
			System.out.println("Path 3"
					+ intentDescription.getStringExtra(MyUtils.Path_3));

			intentDescription.putExtra(MyUtils.Key_Heading,
					_subItem.getTitle());
			intentDescription.putExtra(MyUtils.Key_Definition,
					_subItem.getDescription());
			// The description screen receives the parent Item together with the tapped position,
			// for example INDEX 2 for the third row, so it gets the whole sibling list and this
			// entry's place in it.
			intentDescription.putExtra(MyUtils.Key_Data_2, _item);
			intentDescription.putExtra(MyUtils.INDEX, position);
			startActivity(intentDescription);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left);
			
		}

	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

}
