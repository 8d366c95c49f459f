/*
 * Runs the About screen. Its buttons and images open outside apps or pages through Intents: a call
 * or SMS to the contact numbers, a Facebook page, a YouTube search, the store listing for rating,
 * a publisher search, or a share chooser. The OK button closes the screen with a slide-down exit.
 * The Facebook, rate and more-apps actions fall back from an app URI to a web URL when no app
 * handles it. EasyTracker is fetched in onCreate and told of start and stop in onStart and onStop,
 * which the lifecycle calls after onCreate.
 */
package com.norvedex.pillarsofislamimaan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

public class InfoDialog extends Activity{

	Button buttonMoreApps;


	ImageButton buttonCall ;
	ImageButton buttonSMS ;

	ImageView imageViewFacebook ;
	ImageView imageViewYoutube ;



	Button buttonShareThisApp;
	Button buttonRateComment;

	Button buttonOk;
	TextView textViewWebsite;
	TextView textViewContacUs;

	String features;
	String benefits;


	Context context;

	String fbAIPPageId = "YOUR_FACEBOOK_PAGE_ID";

	String urlFacebook = "www.facebook.com/apppublisher";
	String urlTwitter = "www.twitter.com/apppublisher";
	String urlYoutube = "www.youtube.com/apppublisher";
	private EasyTracker easyTracker = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fetched here because onStart, which the lifecycle runs after onCreate, passes this
		// instance to activityStart.
		easyTracker = EasyTracker.getInstance(this); // Easy Tracker

		setContentView(R.layout.info_activity);
		setTitle("About ...");

		Drawable d = getResources().getDrawable(R.drawable.acbar);
		getActionBar().setBackgroundDrawable(d);
		buttonSMS = (ImageButton)findViewById(R.id.imageButtonSMS);
		buttonCall = (ImageButton)findViewById(R.id.imageButtonCall);

		buttonSMS.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {



				// Both contact buttons pass numbers from string resources; phoneSMS and phoneCall
				// trim them before building the URI.
				phoneSMS(getResources().getString(R.string.contact_mobile));

			}
		});
		buttonCall.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {

				phoneCall(getResources().getString(R.string.contact_mobile_no));
			}
		});

		buttonOk = (Button)findViewById(R.id.buttonOkInfoActivity);
		buttonOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		imageViewYoutube = 
				(ImageView)findViewById(R.id.imageViewYoutube);
		imageViewFacebook = 
				(ImageView)findViewById(R.id.imageViewFacebook);

		imageViewFacebook.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				openAIPFacebookPage();
			}
		});
		imageViewYoutube.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				showYoutubeVideosInBrowser();

			}
		});
		buttonMoreApps = (Button)findViewById(R.id.buttonMoreAppsInfoActivity);
		buttonMoreApps.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMoreApps();
			}
		});

		buttonShareThisApp = (Button)findViewById(R.id.buttonShareThisAppInfoActivity);
		buttonShareThisApp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sharethisApp();
			}
		});

		buttonRateComment = (Button)findViewById(R.id.buttonRateCommentInfoActivity);
		buttonRateComment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ratethisApp();
			}
		});


	}

	private void showYoutubeVideosInBrowser() {
		String channel = "publisherchannel";
		String videoUrl = "https://www.youtube.com/results?search_query="+channel; 
		Intent videoClient = new Intent(Intent.ACTION_VIEW,  
				Uri.parse(videoUrl)); 
		startActivity(videoClient);  

		overridePendingTransition(
				R.anim.slide_in_left, R.anim.slide_out_left);

	}
	private void showYoutubeVideos() {

		String channel = "results?search_query=publisherchannel";
		Uri resource = Uri.parse("vnd.youtube:" + channel);
		Intent i = new Intent(Intent.ACTION_VIEW, resource);
		startActivity(i);              

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After super.onBackPressed finishes the activity, this swaps in the slide-down exit
		// animation.
		overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down);

	}

	/**
	 * Opens a mail app addressed to emailId through a mailto URI with ACTION_SENDTO and an empty
	 * subject.
	 */
	public void sendEmail(String emailId){
		// sends email
		String uriText =
				"mailto:"
						+emailId;


		Uri uri = Uri.parse(uriText);

		Intent intentEmail = new Intent(Intent.ACTION_SENDTO, uri);
		intentEmail.putExtra(Intent.EXTRA_SUBJECT, "");

		startActivity(intentEmail);

		overridePendingTransition(
				R.anim.slide_in_left, R.anim.slide_out_left);

	}

	public void phoneCall(String phoneNumber){  


		// Only ActivityNotFoundException is caught, and it is shown as a short toast; other
		// exceptions from starting the call propagate.
		try {
			Intent intentCall = new Intent(Intent.ACTION_CALL);
			intentCall.setData(Uri.parse("tel:"+phoneNumber.trim()));
			startActivity(intentCall);

			overridePendingTransition(
					R.anim.slide_in_left, R.anim.slide_out_left);

		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(this, 
					"Error : "+
							ex.getMessage(), 
							Toast.LENGTH_SHORT).show();
		} 

	}
	public void phoneSMS(String phoneNumber){  


		try {
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.putExtra("sms_body", "");
			// The smsto: URI opens the messaging app with the number as recipient and an empty body.
			intent.setData(Uri.parse("smsto:"+phoneNumber.trim()));
			startActivity(intent);


			overridePendingTransition(
					R.anim.slide_in_left, R.anim.slide_out_left);

		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(this, 
					"Error : "+
							ex.getMessage(), 
							Toast.LENGTH_SHORT).show();
		} 

	}
	public final void openAIPFacebookPage() {

		String text_url = "fb://page/"+fbAIPPageId;
		String default_url = "https://www.facebook.com/"+fbAIPPageId;

		final String facebookPackageName = "com.facebook.katana";

		Intent intentFB = null;
		try {

			getPackageManager().getApplicationInfo(
					facebookPackageName, 0);
			intentFB = new Intent(Intent.ACTION_VIEW, Uri.parse(text_url));
			startActivity(intentFB);


		} catch (PackageManager.NameNotFoundException ex) {

			//If FB not installed then show in Default Browser

			Intent in;
			in = new Intent(Intent.ACTION_VIEW,Uri.parse(default_url));
			startActivity(in);

		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
			Intent in;
			in = new Intent(Intent.ACTION_VIEW,Uri.parse(default_url));
			startActivity(in);
		}


	}


	private void ratethisApp(){

		// Any exception is swallowed, so a failure to open the store gives the user no message.
		try {


			Intent i = new Intent(Intent.ACTION_VIEW);

			final String appPackageName = getApplicationInfo().packageName;
			PackageManager manager = getApplicationContext().getPackageManager();
			Uri uri = Uri.parse("market://details?id=" + appPackageName);
			Intent intent1 = new Intent(Intent.ACTION_VIEW).setData(uri);

			if (intent1.resolveActivity(manager) != null)

				uri = Uri.parse("market://details?id=" + appPackageName);

			else uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);

			i.setData(uri);

			startActivity(i);

		} catch (Exception e) {

		}

	}
	/**
	 * Shares a short recommendation with the app's store link, built from its own package name,
	 * through a chooser; exceptions are swallowed.
	 */
	private void sharethisApp(){
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, 
					getResources().getString(R.string.app_name)); // SUBJECT


			String sAux = "\nLet me recommend you this application\n\n";
			final String appPackageName = getApplicationInfo().packageName;
			sAux = sAux + "https://play.google.com/store/apps/details?id=" + appPackageName ;
			i.putExtra(android.content.Intent.EXTRA_TEXT, sAux); // Body
			startActivity(Intent.createChooser(i, "Share with"));
		} catch(Exception e) {
		}
	}

	private void showMoreApps(){

		try {


			Intent i = new Intent(Intent.ACTION_VIEW);

			// The query is a publisher search rather than a package id, with the same
			// market-then-web fallback as ratethisApp; the web fallback here uses http.
			final String appPackageName = "AppPublisher";
			PackageManager manager = getApplicationContext().getPackageManager();
			Uri uri = Uri.parse("market://search?q=pub:" + appPackageName);
			Intent intent1 = new Intent(Intent.ACTION_VIEW).setData(uri);

			if (intent1.resolveActivity(manager) != null)

				uri = Uri.parse("market://search?q=pub:" + appPackageName);

			else 
				uri = Uri.parse("http://play.google.com/store/search?q=pub:" + appPackageName);

			i.setData(uri);

			startActivity(i);

		} catch (Exception e) {

		}

	}
	@Override
	protected void onStart() {
		super.onStart();
		// Each activityStart is paired with activityStop in onStop, so the tracker sees the span
		// in which this screen is visible.
		easyTracker.activityStart(this);
		// Start Google Analytics :-)
	}
	@Override
	protected void onStop() {
		super.onStop();
		easyTracker.activityStop(this);
		// End Google Analytics :-(
	}
}
