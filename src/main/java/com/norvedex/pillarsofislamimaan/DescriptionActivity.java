/*
 * Shows one sub-item's heading and HTML description, passed in the launching Intent, with a
 * breadcrumb of up to three path labels, and lets the user step to neighbouring sub-items of the
 * same Item. onCreate reads the extras and the parcelled Item. index is the current position in
 * that Item's sub-item list and drives both showNext/showPrevious and
 * nextPreviousButtonVisibility, so every move updates index first and then the button state. Taps
 * on the text or the background toggle the bottom bar that holds these buttons, and share sends
 * whatever the heading and description views currently show.
 */
package com.norvedex.pillarsofislamimaan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvedex.pillarsofislamimaan.model.Item;
import com.norvedex.pillarsofislamimaan.model.SubItem;
import com.norvedex.pillarsofislamimaan.utils.MyUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class DescriptionActivity extends Activity implements OnClickListener {

	private RelativeLayout relativeLayoutRoot =null;
	private TextView buttonPath1 = null;
	private TextView buttonPath2 = null;
	private TextView buttonPath3 = null;

	private String path1 = null;
	private String path2 = null;
	private String path3 = null;

	private TextView textViewDescription = null;
	private TextView textViewHeading = null;

	/**
	 * Set only when the Intent carries Key_Data_2; arrayListSubItems is taken from it and is the
	 * list that index points into.
	 */
	private Item _item = null;
	private ArrayList<SubItem> arrayListSubItems = null;

	/**
	 * Overwritten in onCreate from the INDEX extra, which Bundle.getInt reads as 0 if absent; a
	 * value of -1 hides both navigation buttons.
	 */
	private int index = -1;

	private ImageView buttonNext = null ;
	private ImageView buttonPrevious = null ;

	private String heading = null ;
	private String description = null ;

	private RelativeLayout relativeLayoutBottomBar = null ;
	private ImageView buttonShare;
	private ImageView imageViewArrow2 = null;
	private ScrollView scrollView = null;
	/**
	 * Static, so these are shared by all instances and reloaded on each onCreate; showNext and
	 * showPrevious play them on the description text.
	 */
	static Animation animSlideInLeft;
	static Animation animSlideInRight;
	static Animation animSlideOutLeft;
	static Animation animSlideOutRight;
	static Animation animSlideInDown;
	static Animation animFade;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_description);

		Drawable d = getResources().getDrawable(R.drawable.acbar);
		getActionBar().setBackgroundDrawable(d);

		relativeLayoutBottomBar = (RelativeLayout)findViewById(R.id.relativeLayoutBottomBar);
		scrollView = (ScrollView)findViewById(R.id.scrollViewBodyText);


		buttonNext = (ImageView)findViewById(R.id.buttonNext);
		buttonPrevious = (ImageView)findViewById(R.id.buttonPrevious);
		buttonShare = (ImageView)findViewById(R.id.buttonShare);

		buttonNext.setOnClickListener(this);
		buttonPrevious.setOnClickListener(this);
		buttonShare.setOnClickListener(this);


		textViewDescription = (TextView)findViewById(R.id.textViewDescription);
		textViewDescription.setOnClickListener(this);


		textViewHeading = (TextView)findViewById(R.id.textViewHeading);
		heading = getIntent().getStringExtra(MyUtils.Key_Heading);

		description = getIntent().getStringExtra(MyUtils.Key_Definition);
		// The description is turned into bytes with the platform default charset and decoded again
		// as UTF-8. If the decode throws, description stays null because of the assignment just
		// before it, and the body text is left unset below.
		byte[] ptext = description.getBytes(); 
		try {
			description = null;
			description = new String(ptext, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Bundle.getInt returns 0 when INDEX is missing, so the first-item button state is then
		// shown.
		index = getIntent().getExtras().getInt(MyUtils.INDEX);

		relativeLayoutRoot = (RelativeLayout)findViewById(R.id.relativeLayoutRoot_Description);
		relativeLayoutRoot.setOnClickListener(this);
		imageViewArrow2 = (ImageView)findViewById(R.id.imageViewArrow2);

		if (heading != null)
			textViewHeading.setText(heading);
		if (description != null)

			textViewDescription.setText(Html.fromHtml(description));//setText + fromHtml 

		// Read before nextPreviousButtonVisibility runs, because its last-item test needs
		// arrayListSubItems.
		if (getIntent().getParcelableExtra(MyUtils.Key_Data_2) != null) {

			_item = getIntent().getParcelableExtra(MyUtils.Key_Data_2);
			arrayListSubItems = _item.getArrayListSubItems();
		}
		// Must run after arrayListSubItems is set, since the last-item branch compares against its
		// size.
		nextPreviousButtonVisibility(index);


		buttonPath1 = (TextView)findViewById(R.id.buttonPath1);
		buttonPath2 = (TextView)findViewById(R.id.buttonPath2);
		buttonPath3 = (TextView)findViewById(R.id.buttonPath3);
		path1 = getIntent().getStringExtra(MyUtils.Path_1);
		path2 = getIntent().getStringExtra(MyUtils.Path_2);
		path3 = getIntent().getStringExtra(MyUtils.Path_3);

		// Each missing path label is removed from the layout with GONE rather than left blank.
		if (path1 !=null)
			buttonPath1.setText(path1); 
		else
			buttonPath1.setVisibility(View.GONE);

		if (path2 !=null)
			buttonPath2.setText(path2); 
		else
			buttonPath2.setVisibility(View.GONE);

		if (path3 !=null)
			buttonPath3.setText(path3); 
		else
			buttonPath3.setVisibility(View.GONE);


		// "*" marks a path without a second level
		if(path2 != null && path2.equalsIgnoreCase("*")){
			buttonPath2.setVisibility(View.GONE);
			imageViewArrow2.setVisibility(View.GONE);
		}

		animSlideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
		animSlideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		animSlideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
		animSlideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
		animSlideInDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
		animFade = AnimationUtils.loadAnimation(this, R.anim.scale);



	}

	@Override
	public void onClick(View v) {

		// Both the root layout and the description text toggle the bottom bar, so a tap on either
		// shows or hides the navigation and share buttons.
		switch (v.getId()) {
		case R.id.relativeLayoutRoot_Description:

			buttonVisibility();
			break;
		case R.id.textViewDescription:
			buttonVisibility();
			break;

		case R.id.buttonPrevious:
			showPrevious();
			break;

		case R.id.buttonShare:
			share();
			break;

		case R.id.buttonNext:
			showNext();
			break;
		default:
			break;
		}

	}
	private void buttonVisibility(){
		if (relativeLayoutBottomBar.getVisibility() == View.VISIBLE)
			relativeLayoutBottomBar.setVisibility(View.GONE);
		else
			relativeLayoutBottomBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Advances only while a later sub-item exists. For example, with 3 sub-items and index 1,
	 * index becomes 2, the last item is shown and Next is hidden; at index 2 the call does
	 * nothing.
	 */
	private void showNext(){

		if(index < arrayListSubItems.size() - 1){
			index ++;
			showData(arrayListSubItems.get(index).getTitle()
					, arrayListSubItems.get(index).getDescription()
					);

			nextPreviousButtonVisibility(index);			
			textViewDescription.startAnimation(animSlideInLeft);


		}
	}
	/**
	 * Mirror of showNext: moves back only while index > 0, and slides the new text in with the
	 * opposite animation.
	 */
	private void showPrevious(){
		if(index > 0){
			index --;
			showData(arrayListSubItems.get(index).getTitle()
					, arrayListSubItems.get(index).getDescription()
					);

			nextPreviousButtonVisibility(index);
			textViewDescription.startAnimation(animSlideInRight);

		}
	}

	private void showData(String title, String description){

		textViewHeading.setText(title);
		textViewDescription.setText(Html.fromHtml(description));
		// Resets the scroll to near the top, so the new description starts at its beginning
		// instead of at the previous item's scroll offset.
		scrollView.scrollTo(1, 1);
	}
	/**
	 * Branch order matters: -1 hides both buttons, 0 hides only Previous, the last index hides
	 * only Next, and anything else shows both. With a single sub-item, index 0 matches the 0
	 * branch first, so Next stays visible, but showNext then does nothing because 0 < 0 is false.
	 */
	private void nextPreviousButtonVisibility(int _index){

		if(_index == -1){
			buttonPrevious.setVisibility(View.INVISIBLE);
			buttonNext.setVisibility(View.INVISIBLE);

		}
		else if(_index == 0){
			buttonPrevious.setVisibility(View.INVISIBLE);
			buttonNext.setVisibility(View.VISIBLE);

		}else if(arrayListSubItems !=null && _index == arrayListSubItems.size() - 1){			
			buttonNext.setVisibility(View.INVISIBLE);
			buttonPrevious.setVisibility(View.VISIBLE);				

		}else{
			buttonPrevious.setVisibility(View.VISIBLE);
			buttonNext.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onBackPressed() {
		finish();
		// Called right after finish so that closing uses the right-slide animation pair instead of
		// the default transition.
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);

	}
	private void share(){
		String sharingBody = null;
		String sharingHeading = null;

		// Reads from the views rather than the Intent extras, so after Next/Previous the shared
		// text is that of the sub-item on screen, with the HTML already rendered to plain text.
		sharingHeading = textViewHeading.getText()
				.toString();
		sharingBody = textViewDescription.getText()
				.toString();

		final String appPackageName = getApplicationInfo().packageName;
		final String appURL = "https://play.google.com/store/apps/details?id=" + appPackageName;

		// Any exception from building or starting the chooser is swallowed, so a share failure
		// gives no feedback.
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.app_name));            	
			intent.putExtra(Intent.EXTRA_TEXT, 
					sharingHeading
					+"\n\n"
					+sharingBody
					+"\n\n"
					+"Get this App : "
					+ appURL
					+"\n\n"
					+ "Presented by: "
					+ "www.app-publisher.example"
					);
			startActivity(Intent.createChooser(intent, "Share with"));
		} catch (Exception e) {

		}


	}


}
