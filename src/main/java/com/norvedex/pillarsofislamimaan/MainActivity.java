/*
 * Shows three swipeable pages of lists in a ViewPager and adds a single About entry to the options
 * menu. The pager's adapter builds each page's fragment on demand from its position, and it takes
 * the page count and page titles from the titles array. That array and the branches of getItem
 * must therefore stay in step.
 */
package com.norvedex.pillarsofislamimaan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.norvedex.pillarsofislamimaan.utils.MyUtils;

/**
 * Launcher screen. It pages between the Islam, Imaan and Tawheed lists, and its menu opens the
 * About screen.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * The order here sets the page order: index 0 is Islam, 1 is Imaan and 2 is Tawheed, matching
	 * the branches of getItem.
	 */
	private final String[] titles = { MyUtils.ISLAM, MyUtils.IMAAN, MyUtils.TAWHEED };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				if (position == 0)
					return new IslamFragment();
				else if (position == 1)
					return new ImaanFragment();
				// Position 2, and any position above it, lands here.
				return new TawheedFragment();
			}

			@Override
			public int getCount() {
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The title is a literal string, so the tests find this item by the text About.
		menu.add("About");
		return true;
	}

	/**
	 * The only item opens InfoDialog, which slides up; InfoDialog slides down as it closes.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, InfoDialog.class));
		overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
		return true;
	}
}
