/*
 * Builds the Imaan list screen. It starts the banner frame animation, loads the pillars from
 * V5_pillars_eeman.json through InitJSONData_ISLAM, and binds them to the list with ImaanAdapter.
 * A tap sends the chosen Pillar and a breadcrumb path to SubListActivity through one Intent that
 * is built in onCreateView and reused for every tap.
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

import com.norvedex.pillarsofislamimaan.adapter.ImaanAdapter;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.utils.InitJSONData_ISLAM;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONException;

public class ImaanFragment extends Fragment implements OnItemClickListener{

	/**
	 * Created once per view with Path_1 set to IMAAN; each tap overwrites only its Path_2 and
	 * Key_Data_1 extras.
	 */
	Intent intentImaan = null;
	InitJSONData_ISLAM initJSONData_ISLAM = null;
	ArrayList<Pillar> arrayListPillars = null;
	ListView listViewImaan = null;
	ImaanAdapter imaanAdapter = null;
	AnimationDrawable frameAnimation = null;
	ImageView imageViewBanner = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_imaan,	container, false);
		imageViewBanner = (ImageView)rootView.findViewById(R.id.imgBanner2);
		imageViewBanner.setBackgroundResource(R.drawable.banner);
		// The cast needs the banner resource to be an animation list, and setBackgroundResource
		// must come first so that getBackground returns it.
		frameAnimation = (AnimationDrawable) imageViewBanner.getBackground();
		frameAnimation.start();

		listViewImaan = (ListView)rootView.findViewById(R.id.listView_ImaanFragment);
		listViewImaan.setOnItemClickListener(this);

		intentImaan = new Intent(getActivity(), SubListActivity.class);
		intentImaan.putExtra(MyUtils.Path_1, MyUtils.IMAAN);
		initJSONData_ISLAM = new InitJSONData_ISLAM(getActivity());

		// Load failures are only printed. getArrayListPillars is still called below, so after a
		// failed load the list shows whatever the loader holds.
		try {
			try {
				initJSONData_ISLAM.initJSONData("V5_pillars_eeman.json");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		arrayListPillars = initJSONData_ISLAM.getArrayListPillars();
		imaanAdapter = new ImaanAdapter(getActivity(), arrayListPillars);
		listViewImaan.setAdapter(imaanAdapter);


		return rootView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {



		// Path String "Pillars -> Tohhed"
		intentImaan.putExtra(MyUtils.Path_2
				, arrayListPillars
				.get(position)
				.getPillarTitle()
				);

		// put packageable object
		intentImaan.putExtra(MyUtils.Key_Data_1, arrayListPillars.get(position));
		startActivity(intentImaan);
		// Called right after startActivity so the slide-left pair replaces the default transition.
		getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

	} // end of method (onItemClick)

}
