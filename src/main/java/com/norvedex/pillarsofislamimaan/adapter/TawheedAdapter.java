/*
 * Feeds a ListView one row per Pillar in the given list. Each row shows the pillar's title beside
 * the icon at the same index in MyUtils.tawheedDrawables, so the list and that array must line up
 * position by position.
 */
package com.norvedex.pillarsofislamimaan.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvedex.pillarsofislamimaan.R;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.util.ArrayList;

/**
 * The ViewHolder lint check is silenced because getView inflates a new row_listitem view on every
 * call.
 */
@SuppressLint("ViewHolder")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TawheedAdapter extends BaseAdapter {

	Activity activity = null;
	ArrayList<Pillar> arrayListPillarsTawheed = null;

	public TawheedAdapter(Activity activity, ArrayList<Pillar> arrayListPillarsTawheed) {
		this.activity = activity;
		this.arrayListPillarsTawheed = arrayListPillarsTawheed;
	}

	@Override
	public int getCount() {

		return arrayListPillarsTawheed.size();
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

		// attachToRoot is false because the ListView adds the returned row itself; parent is
		// passed only so the row's layout params resolve.
		View view = activity.getLayoutInflater().inflate(R.layout.row_listitem, parent, false);
		ImageView imageViewLeftIcon = (ImageView) view.findViewById(R.id.imageViewLeftIcon);

		TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
		textViewTitle.setText(arrayListPillarsTawheed.get(position).getPillarTitle());
		// The icon is chosen by position from twelve entries; position 0 shows ic_tawheed_cyan,
		// and a thirteenth row throws ArrayIndexOutOfBoundsException.
		imageViewLeftIcon.setImageResource(MyUtils.tawheedDrawables[position]);

		return view;
	}

}
