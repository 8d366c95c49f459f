/*
 * A fragment that loads pillar data from the JSON file "V5_pillars_tawheed.json" into a list and
 * sends taps on the list onward. onCreateView starts the banner's frame animation and builds
 * intents to SubListActivity and DescriptionActivity, both tagged with the TAWHEED path. It then
 * loads the file through InitJSONData_ISLAM and gives the resulting pillars to TawheedAdapter.
 * onItemClick indexes the same arrayListPillars by position: the last entry's description opens as
 * a web link, a pillar with description text opens in DescriptionActivity, and any other pillar
 * opens its table of contents in SubListActivity.
 */
package com.norvedex.pillarsofislamimaan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvedex.pillarsofislamimaan.adapter.TawheedAdapter;
import com.norvedex.pillarsofislamimaan.model.Pillar;
import com.norvedex.pillarsofislamimaan.utils.InitJSONData_ISLAM;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONException;

public class TawheedFragment extends Fragment implements AdapterView.OnItemClickListener {

	Intent intentTawheed = null;
	Intent intentDescription = null;

	InitJSONData_ISLAM initJSONData_ISLAM = null;
	ArrayList<Pillar> arrayListPillars = null;
	ListView listViewTawheed = null;
	TawheedAdapter tawheedAdapter = null;
	AnimationDrawable frameAnimation = null;
	ImageView imageViewBanner = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_tawheed, container,
				false);

		imageViewBanner = (ImageView) rootView.findViewById(R.id.imgBanner2);
		imageViewBanner.setBackgroundResource(R.drawable.banner);
		// The background set just above is cast to AnimationDrawable, so R.drawable.banner has to
		// be a frame animation; start() then cycles its frames.
		frameAnimation = (AnimationDrawable) imageViewBanner.getBackground();
		frameAnimation.start();

		intentTawheed = new Intent(getActivity(), SubListActivity.class);
		// Path_1 carries the section name as the first breadcrumb for every screen opened from
		// this fragment.
		intentTawheed.putExtra(MyUtils.Path_1, MyUtils.TAWHEED);

		intentDescription = new Intent(getActivity(), DescriptionActivity.class);
		intentDescription.putExtra(MyUtils.Path_1, MyUtils.TAWHEED);

		listViewTawheed = (ListView) rootView
				.findViewById(R.id.listView_TawheedFragment);
		listViewTawheed.setOnItemClickListener(this);

		initJSONData_ISLAM = new InitJSONData_ISLAM(getActivity());
		// The nested try blocks catch a missing file and malformed JSON separately; each is only
		// logged, and execution goes on to read the pillar list anyway.
		try {
			try {
				initJSONData_ISLAM.initJSONData("V5_pillars_tawheed.json");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		arrayListPillars = initJSONData_ISLAM.getArrayListPillars();
		tawheedAdapter = new TawheedAdapter(getActivity(), arrayListPillars);

		listViewTawheed.setAdapter(tawheedAdapter);

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Only the index decides this branch: with six pillars, position 5 is handled as the link
		// entry.
		if (position == arrayListPillars.size() - 1) {
			// The last entry holds a link that is opened in the browser
			String url = arrayListPillars.get(position).getDescription();
			try {
				Uri uriUrl = Uri.parse(url);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
				getActivity().overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		} else {

			// A description with text opens directly; an empty one means the pillar is shown
			// through its table of contents instead.
			if (!arrayListPillars.get(position).getDescription()
					.equalsIgnoreCase("")) {

				System.out.println("j **** >>> "
						+ arrayListPillars.get(position).getDescription());
				// Path_2 gets "*" as the second breadcrumb label for a description opened straight
				// from this list.
				intentDescription.putExtra(MyUtils.Path_2, "*");
				// INDEX -1 is sent in place of a list position, as SubListActivity does for its
				// own direct descriptions.
				intentDescription.putExtra(MyUtils.INDEX, -1);
				intentDescription.putExtra(MyUtils.Key_Heading,
						arrayListPillars.get(position).getPillarTitle());
				intentDescription
						.putExtra(MyUtils.Key_Definition, arrayListPillars
								.get(position).getDescription());
				startActivity(intentDescription);
				getActivity().overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			} else {
				// The whole Pillar is parcelled under Key_Data_1, which SubListActivity reads in
				// onCreate, and its title becomes the second breadcrumb; the reused intent is
				// overwritten on each tap.
				intentTawheed.putExtra(MyUtils.Path_2, arrayListPillars
						.get(position).getPillarTitle());
				intentTawheed.putExtra(MyUtils.Key_Data_1,
						arrayListPillars.get(position));
				startActivity(intentTawheed);
				getActivity().overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}

		}

	}

}
