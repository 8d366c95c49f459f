/*
 * Builds the Islam list screen. It starts the banner animation, loads the pillars from
 * V5_pillars_islam.json through InitJSONData_ISLAM, and binds them with IslamAdapter. On a tap it
 * passes the chosen Pillar and a breadcrumb path to SubListActivity through a single reused
 * Intent.
 */
package com.norvedex.pillarsofislamimaan;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvedex.pillarsofislamimaan.adapter.IslamAdapter;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.utils.InitJSONData_ISLAM;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONException;

public class IslamFragment extends Fragment implements OnItemClickListener{

	/**
	 * Built once with Path_1 set to ISLAM; later taps overwrite only Path_2 and Key_Data_1.
	 */
	Intent intentIslam = null;
	InitJSONData_ISLAM initJSONData_ISLAM = null;
	ArrayList<Pillar> arrayListPillars = null;
	ListView listViewIslam = null;
	ImageView imageViewBanner = null;
	IslamAdapter islamAdapter = null;
	AnimationDrawable frameAnimation = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view =
				inflater.inflate(R.layout.fragment_islam, container, false);
		imageViewBanner = (ImageView)view.findViewById(R.id.imgBanner2);
		imageViewBanner.setBackgroundResource(R.drawable.banner);
		// The cast relies on setBackgroundResource having just set the banner animation as the
		// background.
		frameAnimation = (AnimationDrawable) imageViewBanner.getBackground();
		frameAnimation.start();

		listViewIslam = (ListView)view.findViewById(R.id.listViewIslam_IslamFragment);
		listViewIslam.setOnItemClickListener(this);
		intentIslam = new Intent(getActivity(), SubListActivity.class);
		intentIslam.putExtra(MyUtils.Path_1, MyUtils.ISLAM);
		
		initJSONData_ISLAM = new InitJSONData_ISLAM(getActivity());

		// Load errors are printed and otherwise ignored; the adapter still gets whatever
		// getArrayListPillars returns afterwards.
		try {
			try {
				initJSONData_ISLAM.initJSONData("V5_pillars_islam.json");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		arrayListPillars = initJSONData_ISLAM.getArrayListPillars();
		islamAdapter = new IslamAdapter(getActivity(), arrayListPillars);
		listViewIslam.setAdapter(islamAdapter);
		return view;
	}
	/**
	 * Path_2 comes from MyUtils.pillarsOfIslam[position] rather than from the Pillar's title, so
	 * position must lie within that array as well as within arrayListPillars. For example, the
	 * third row, at position 2, takes the array's third entry.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		// Path String "Pillars -> Tohhed"
		intentIslam.putExtra(MyUtils.Path_2
				, MyUtils.pillarsOfIslam[position]);

		// put packageable object
		intentIslam.putExtra(MyUtils.Key_Data_1, arrayListPillars.get(position));

		startActivity(intentIslam);
		// Called right after startActivity so the slide-left pair replaces the default transition.
		getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

	}
}
