/*
 * Drives the app under Robolectric the way a user taps through it from the launcher. Each step
 * clicks a list row or a button, takes the Intent the activity asked to start, checks which class
 * it targets and builds that activity from it. The static helpers chain into paths, so salah() and
 * prayer() reach deep screens by replaying the earlier taps. The assertions cover list sizes,
 * breadcrumb texts, the visibility of arrows and the bar, and the Intents for links, sharing and
 * contact, with counts and texts written into the tests.
 */
package com.norvedex.pillarsofislamimaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Each job driven from the launcher through the app's own screens, as a person taps through them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * A click needs a row view, so one is built from the adapter, with position used as both
	 * position and id. performItemClick runs the list's listener. The method returns the next
	 * Intent the activity started, or null if the click started nothing. That Intent is taken off
	 * the queue, so later calls see later starts.
	 */
	static Intent click(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	/**
	 * Builds MainActivity through its whole startup with setup(), then turns the pager to the
	 * given page.
	 */
	static MainActivity start(int page) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page);
		// Runs whatever the page change posted to the main thread before the test reads any views.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/**
	 * Checks that the Intent targets the expected class before building that activity from it, so
	 * a wrong screen fails here rather than later. The Intent, extras included, becomes the new
	 * activity's getIntent().
	 */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// If the click started nothing, the Intent is null and this line fails with a
		// NullPointerException.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Works like click, but for a plain view: performClick runs its click listener, and the Intent
	 * it started, if any, is returned.
	 */
	static Intent press(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Islam, Salah: its contents list. */
	static SubListActivity salah() {
		// Row 1 of the Islam list is Salah, as the breadcrumbs in islamListOpensAPillarsContents
		// confirm.
		return open(SubListActivity.class, click(start(0), R.id.listViewIslam_IslamFragment, 1));
	}

	/** Salah, the five daily prayers: the one at row, read. */
	static DescriptionActivity prayer(int row) {
		// Row 1 of Salah's contents holds the prayers as sub-items. The row argument then picks
		// one of the five, from 0 for Fajr to 4 for Isha.
		SubListActivity_2 prayers = open(SubListActivity_2.class, click(salah(), R.id.listViewSubItems, 1));
		return open(DescriptionActivity.class, click(prayers, R.id.listViewSubItems, row));
	}

	/** The About screen, from the main screen's menu. */
	static InfoDialog about(MainActivity main) {
		// onCreateOptionsMenu is called directly on a RoboMenu so the item exists without a real
		// menu bar. The MenuItem it holds is then handed back to onOptionsItemSelected.
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertEquals("About", menu.getItem(0).getTitle());
		main.onOptionsItemSelected(menu.getItem(0));
		return open(InfoDialog.class, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void startShowsTheThreeListsAndMenuOpensAbout() {
		MainActivity main = start(0);
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(MyUtils.TAWHEED, pager.getAdapter().getPageTitle(2));
		assertEquals(5, ((ListView) main.findViewById(R.id.listViewIslam_IslamFragment)).getCount());
		about(main);
	}

	@Test
	public void islamListOpensAPillarsContents() {
		SubListActivity salah = salah();
		assertEquals("Islam", text(salah, R.id.buttonPath1));
		assertEquals("Salah", text(salah, R.id.buttonPath2));
		ListView list = (ListView) salah.findViewById(R.id.listViewSubItems);
		// Salah's three rows are a text entry, an entry with sub-items, and a link;
		// contentsOpenADescriptionSubItemsOrTheLink exercises each of them.
		assertEquals(3, list.getCount());
		// The arrow shows on the item with sub-items only.
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewRightArrow).getVisibility());
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.imageViewRightArrow).getVisibility());
	}

	@Test
	public void imaanListOpensAPillarsContents() {
		MainActivity main = start(1);
		assertEquals(6, ((ListView) main.findViewById(R.id.listView_ImaanFragment)).getCount());
		SubListActivity messengers = open(SubListActivity.class, click(main, R.id.listView_ImaanFragment, 3));
		assertEquals("Imaan", text(messengers, R.id.buttonPath1));
		assertEquals("Belief in the Messengers", text(messengers, R.id.buttonPath2));
		assertEquals(3, ((ListView) messengers.findViewById(R.id.listViewSubItems)).getCount());
	}

	@Test
	public void tawheedOpensADescriptionContentsOrTheLink() {
		MainActivity main = start(2);
		assertEquals(10, ((ListView) main.findViewById(R.id.listView_TawheedFragment)).getCount());

		// Row 0 of Tawheed is a text entry, so it opens DescriptionActivity directly and shows
		// only the first breadcrumb.
		DescriptionActivity meaning = open(DescriptionActivity.class, click(main, R.id.listView_TawheedFragment, 0));
		assertEquals("Linguistic meaning", text(meaning, R.id.textViewHeading));
		assertEquals("Tawheed", text(meaning, R.id.buttonPath1));
		assertEquals(View.GONE, visibility(meaning, R.id.buttonPath2));
		assertEquals(View.GONE, visibility(meaning, R.id.imageViewArrow2));

		// The same main activity can be clicked again, because each click takes only the newest
		// started Intent.
		SubListActivity categories = open(SubListActivity.class, click(main, R.id.listView_TawheedFragment, 2));
		assertEquals("Categories of Tawheed", text(categories, R.id.buttonPath2));
		assertEquals(3, ((ListView) categories.findViewById(R.id.listViewSubItems)).getCount());

		// Row 9 is a link: the click gives an ACTION_VIEW Intent for a browser instead of an app
		// screen, so the test does not open it.
		Intent link = click(main, R.id.listView_TawheedFragment, 9);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://en.wikipedia.org/wiki/Tawhid", link.getDataString());
	}

	@Test
	public void contentsOpenADescriptionSubItemsOrTheLink() {
		SubListActivity salah = salah();
		DescriptionActivity meaning = open(DescriptionActivity.class, click(salah, R.id.listViewSubItems, 0));
		assertEquals("Meaning", text(meaning, R.id.textViewHeading));
		assertTrue(text(meaning, R.id.textViewDescription).startsWith("Salah is the prayer"));

		SubListActivity_2 prayers = open(SubListActivity_2.class, click(salah, R.id.listViewSubItems, 1));
		assertEquals("The five daily prayers", text(prayers, R.id.buttonPath3));
		assertEquals(5, ((ListView) prayers.findViewById(R.id.listViewSubItems)).getCount());

		Intent link = click(salah, R.id.listViewSubItems, 2);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://en.wikipedia.org/wiki/Salah", link.getDataString());

		// onBackPressed finishes the activity, and isFinishing reports that without running the
		// rest of the lifecycle.
		salah.onBackPressed();
		assertTrue(salah.isFinishing());
	}

	@Test
	public void subItemsOpenADescriptionWithTheirIndex() {
		SubListActivity_2 prayers = open(SubListActivity_2.class, click(salah(), R.id.listViewSubItems, 1));
		assertEquals("Islam", text(prayers, R.id.buttonPath1));
		assertEquals("Salah", text(prayers, R.id.buttonPath2));
		// The Intent carries the tapped index and the whole parent Item, so the reading screen can
		// step to neighbouring entries. Index 2 is Asr.
		Intent intent = click(prayers, R.id.listViewSubItems, 2);
		assertEquals(2, intent.getIntExtra(MyUtils.INDEX, -1));
		assertEquals(5, ((Item) intent.getParcelableExtra(MyUtils.Key_Data_2)).getArrayListSubItems().size());
		DescriptionActivity asr = open(DescriptionActivity.class, intent);
		assertEquals("Asr", text(asr, R.id.textViewHeading));
		assertEquals("The afternoon prayer, four rak'ahs.", text(asr, R.id.textViewDescription));
		assertEquals("The five daily prayers", text(asr, R.id.buttonPath3));
	}

	@Test
	public void readingStepsThroughSubItemsAndTogglesTheBar() {
		DescriptionActivity reading = prayer(0);
		assertEquals("Fajr", text(reading, R.id.textViewHeading));
		// Next, Next, then Previous moves the index 0 to 1 to 2 to 1, which is Dhuhr.
		press(reading, R.id.buttonNext);
		press(reading, R.id.buttonNext);
		press(reading, R.id.buttonPrevious);
		assertEquals("Dhuhr", text(reading, R.id.textViewHeading));
		assertEquals("The midday prayer, four rak'ahs.", text(reading, R.id.textViewDescription));
		assertEquals(View.VISIBLE, visibility(reading, R.id.buttonPrevious));
		assertEquals(View.VISIBLE, visibility(reading, R.id.buttonNext));

		// A tap on the description hides the bottom bar, and a tap on the root layout brings it
		// back.
		reading.findViewById(R.id.textViewDescription).performClick();
		assertEquals(View.GONE, visibility(reading, R.id.relativeLayoutBottomBar));
		reading.findViewById(R.id.relativeLayoutRoot_Description).performClick();
		assertEquals(View.VISIBLE, visibility(reading, R.id.relativeLayoutBottomBar));
	}

	@Test
	public void arrowsFollowTheIndexAndStopAtBothEnds() {
		DescriptionActivity first = prayer(0);
		assertEquals(View.INVISIBLE, visibility(first, R.id.buttonPrevious));
		assertEquals(View.VISIBLE, visibility(first, R.id.buttonNext));
		// performClick fires even on an invisible view, so the unchanged heading shows that the
		// handler itself stops at index 0.
		press(first, R.id.buttonPrevious);
		assertEquals("Fajr", text(first, R.id.textViewHeading));

		// Index 4 is the last of five, so Next is hidden, and pressing it still leaves Isha.
		DescriptionActivity last = prayer(4);
		assertEquals(View.VISIBLE, visibility(last, R.id.buttonPrevious));
		assertEquals(View.INVISIBLE, visibility(last, R.id.buttonNext));
		press(last, R.id.buttonNext);
		assertEquals("Isha", text(last, R.id.textViewHeading));

		// A text item of a contents list comes with index -1: no arrows.
		DescriptionActivity single = open(DescriptionActivity.class, click(salah(), R.id.listViewSubItems, 0));
		assertEquals(View.INVISIBLE, visibility(single, R.id.buttonPrevious));
		assertEquals(View.INVISIBLE, visibility(single, R.id.buttonNext));
	}

	/**
	 * Both the shared text and the rate button point to this page.
	 */
	static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.norvedex.pillarsofislamimaan";

	@Test
	public void shareSendsTheShownHeadingTextAndStoreLink() {
		DescriptionActivity reading = prayer(0);
		press(reading, R.id.buttonNext);
		// Sharing goes through a chooser, so the ACTION_SEND Intent sits inside it under
		// EXTRA_INTENT.
		Intent chooser = press(reading, R.id.buttonShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(reading.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		// After one Next the shared text is the entry on screen: the heading, a blank line, the
		// description, a blank line, then the store link.
		assertTrue(shared.startsWith("Dhuhr\n\nThe midday prayer, four rak'ahs.\n\n"));
		assertTrue(shared.contains(STORE_PAGE));
	}

	@Test
	public void aboutControlsStartTheirIntentsAndOkCloses() {
		InfoDialog about = about(start(0));
		// Robolectric only records these Intents, so no call, SMS or browser actually starts.
		Intent call = press(about, R.id.imageButtonCall);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + about.getString(R.string.contact_mobile_no), call.getDataString());
		Intent sms = press(about, R.id.imageButtonSMS);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:" + about.getString(R.string.contact_mobile), sms.getDataString());
		assertEquals("https://www.facebook.com/YOUR_FACEBOOK_PAGE_ID", press(about, R.id.imageViewFacebook).getDataString());
		assertEquals("https://www.youtube.com/results?search_query=publisherchannel", press(about, R.id.imageViewYoutube).getDataString());
		assertEquals("http://play.google.com/store/search?q=pub:AppPublisher", press(about, R.id.buttonMoreAppsInfoActivity).getDataString());
		assertEquals(STORE_PAGE, press(about, R.id.buttonRateCommentInfoActivity).getDataString());
		// Sharing from About also wraps its text in a chooser, and that text ends with the store
		// link.
		Intent share = press(about, R.id.buttonShareThisAppInfoActivity).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));

		about.findViewById(R.id.buttonOkInfoActivity).performClick();
		assertTrue(about.isFinishing());
	}
}
