/*
 * Serves as the home screen: it shows a seven-tile grid of sections, copies configuration strings
 * from its launch intent into public static fields, and adds a banner ad when the ad flag is
 * "yes". Drawer selections go to displayView. That method either relaunches FragmentsActivity with
 * a section name plus every copied setting and finishes itself, or shows an About dialog, opens a
 * store page, shares a link or opens the more-apps screen. Pressing back shows a confirmation
 * dialog instead of closing at once, and onDestroy releases the ad view if one was made.
 */
package com.dalviZo.LiveCricket2.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalviZo.LiveCricket2.Fragments.FragmentDrawer;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.adapter.Grid_adapter;
import com.dalviZo.LiveCricket2.model.ServerJsonsUrls;
import com.onesignal.OneSignal;
import com.ypyproductions.utils.ApplicationUtils;

public class MainActivity extends AppCompatActivity implements
        FragmentDrawer.FragmentDrawerListener, ServerJsonsUrls {
	private static String TAG = MainActivity.class.getSimpleName();
	GridView gridView;
	Grid_adapter adapter;
	private Toolbar mToolbar;
	AdView adView;
	private FragmentDrawer drawerFragment;
	/**
	 * Titles for the grid tiles. Index i pairs with imageId[i], so both arrays must keep the same
	 * length and order. The same titles are sent as frag_name by displayView cases 0 to 6.
	 */
	String name[] = { "Live Cricket", "Recent Matches", "Fixtures", "News",
			"Stats", "Videos", "Gallery" };
	int imageId[] = { R.drawable.livecricket, R.drawable.recentmatches,
			R.drawable.ipl, R.drawable.news, R.drawable.stats,
			R.drawable.video, R.drawable.gallery };

	/**
	 * These settings are copied from the launch intent in onCreate. Being static, they hold the
	 * last values set by any instance and can be read from other classes.
	 */
	public static String big_ad;
	public static String small_ad;
	public static String live_tab_status;

	public static String web_link1_name;
    public static String web_link1_url;

    public static String web_link2_name;
    public static String web_link2_url;

    public static String ad_status;
    public static String tab1_status;
    public static String tab2_status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialises the OneSignal SDK with no extra builder options before any view is set up.
		OneSignal.startInit(this).init();
		setContentView(R.layout.activity_main);

		gridView = (GridView) findViewById(R.id.items);
		adapter = new Grid_adapter(this, name, imageId);
		gridView.setAdapter(adapter);

        // Each read dereferences getExtras() directly, so the launching intent must carry an
        // extras bundle. A missing key only leaves the field null.
        web_link1_name = getIntent().getExtras().getString("web_link1_name");
        web_link2_name = getIntent().getExtras().getString("web_link2_name");
        web_link1_url = getIntent().getExtras().getString("web_link1_url");
        web_link2_url = getIntent().getExtras().getString("web_link2_url");

		small_ad = getIntent().getExtras().getString("small_ad");
		big_ad = getIntent().getExtras().getString("big_ad");
		ad_status = getIntent().getExtras().getString("ad_status");
        tab1_status = getIntent().getExtras().getString("tab1_status");
        tab2_status = getIntent().getExtras().getString("tab2_status");

		live_tab_status = getIntent().getExtras().getString("live_tab_status");

		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);

			// Ads are added only when ad_status is exactly "yes". A null, empty or other value
			// leaves the ad container untouched.
			if(ad_status != null && !ad_status.isEmpty() && ad_status.equals("yes")){

				setUpLayoutAdmob();

			}


		if(tab1_status != null && !tab1_status.isEmpty() && tab1_status.equals("on")){

		}

		if(tab2_status != null && !tab2_status.isEmpty() && tab2_status.equals("on")){

		}


		// getSupportActionBar() is non-null here only because setSupportActionBar ran above;
		// elevation 0 removes the toolbar shadow.
		getSupportActionBar().setElevation(0);
		// The drawer fragment is declared in the layout, so it can be found by id right after
		// setContentView. Registering this activity as its listener routes taps to
		// onDrawerItemSelected.
		drawerFragment = (FragmentDrawer) getSupportFragmentManager()
				.findFragmentById(R.id.fragment_navigation_drawer);
		drawerFragment.setUp(R.id.fragment_navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
		drawerFragment.setDrawerListener(this);

		// 15 matches no drawer entry, so nothing is opened on launch
		displayView(15);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items for use in the action bar
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		boolean handled = false;
		// Only the disclaimer item is handled here. Every other id falls through to the
		// superclass, and its result is returned.
		if (item.getItemId() == R.id.action_Disclaimer) {
			showDdisclaimerdialog();
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onDrawerItemSelected(View view, int position) {
		displayView(position);
	}

	/**
	 * Maps a drawer position to an action. Positions 0 to 6 each start FragmentsActivity with
	 * frag_name equal to name[position] plus all ten copied settings; for example, position 3
	 * sends "News". Positions 7 to 10 open a dialog, a store page, a share sheet or the more-apps
	 * screen. Any other value matches no case and does nothing.
	 */
	private void displayView(int position) {
		switch (position) {

		case 0:

			Intent mIntent = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent.putExtra("frag_name", "Live Cricket");
			mIntent.putExtra("ad_status", ad_status);

            mIntent.putExtra("tab1_status", tab1_status);
            mIntent.putExtra("tab2_status", tab2_status);

			mIntent.putExtra("big_ad", big_ad);
			mIntent.putExtra("small_ad", small_ad);
            mIntent.putExtra("web_link1_name",
                    web_link1_name);
            mIntent.putExtra("web_link1_url",
                    web_link1_url);
            mIntent.putExtra("web_link2_name",
                    web_link2_name);
            mIntent.putExtra("web_link2_url",
                    web_link2_url);

			mIntent.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent);
			// Finishing right after starting the new screen drops the home screen from the back
			// stack, so back from the section screen does not land here.
			finish();
			break;

		case 1:
			Intent mIntent2 = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent2.putExtra("frag_name", "Recent Matches");
			mIntent2.putExtra("ad_status", ad_status);

            mIntent2.putExtra("tab1_status", tab1_status);
            mIntent2.putExtra("tab2_status", tab2_status);
			mIntent2.putExtra("big_ad", big_ad);
			mIntent2.putExtra("small_ad", small_ad);
            mIntent2.putExtra("web_link1_name",
                    web_link1_name);
            mIntent2.putExtra("web_link1_url",
                    web_link1_url);
            mIntent2.putExtra("web_link2_name",
                    web_link2_name);
            mIntent2.putExtra("web_link2_url",
                    web_link2_url);
			mIntent2.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent2);
			finish();
			break;

		case 2:
			Intent mIntent3 = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent3.putExtra("frag_name", "Fixtures");
			mIntent3.putExtra("ad_status", ad_status);

            mIntent3.putExtra("tab1_status", tab1_status);
            mIntent3.putExtra("tab2_status", tab2_status);
			mIntent3.putExtra("big_ad", big_ad);
			mIntent3.putExtra("small_ad", small_ad);
            mIntent3.putExtra("web_link1_name",
                    web_link1_name);
            mIntent3.putExtra("web_link1_url",
                    web_link1_url);
            mIntent3.putExtra("web_link2_name",
                    web_link2_name);
            mIntent3.putExtra("web_link2_url",
                    web_link2_url);
			mIntent3.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent3);
			finish();
			break;

		case 3:
			Intent mIntent4 = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent4.putExtra("frag_name", "News");
			mIntent4.putExtra("ad_status", ad_status);

            mIntent4.putExtra("tab1_status", tab1_status);
            mIntent4.putExtra("tab2_status", tab2_status);
			mIntent4.putExtra("big_ad", big_ad);
			mIntent4.putExtra("small_ad", small_ad);
            mIntent4.putExtra("web_link1_name",
                    web_link1_name);
            mIntent4.putExtra("web_link1_url",
                    web_link1_url);
            mIntent4.putExtra("web_link2_name",
                    web_link2_name);
            mIntent4.putExtra("web_link2_url",
                    web_link2_url);
			mIntent4.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent4);
			finish();
			break;

		case 4:
			Intent mIntent5 = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent5.putExtra("frag_name", "Stats");
			mIntent5.putExtra("ad_status", ad_status);

            mIntent5.putExtra("tab1_status", tab1_status);
            mIntent5.putExtra("tab2_status", tab2_status);
			mIntent5.putExtra("big_ad", big_ad);
			mIntent5.putExtra("small_ad", small_ad);
            mIntent5.putExtra("web_link1_name",
                    web_link1_name);
            mIntent5.putExtra("web_link1_url",
                    web_link1_url);
            mIntent5.putExtra("web_link2_name",
                    web_link2_name);
            mIntent5.putExtra("web_link2_url",
                    web_link2_url);
			mIntent5.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent5);
			finish();
			break;

		case 5:
			Intent mIntent6 = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent6.putExtra("frag_name", "Videos");
			mIntent6.putExtra("ad_status", ad_status);

            mIntent6.putExtra("tab1_status", tab1_status);
            mIntent6.putExtra("tab2_status", tab2_status);
			mIntent6.putExtra("big_ad", big_ad);
			mIntent6.putExtra("small_ad", small_ad);
            mIntent6.putExtra("web_link1_name",
                    web_link1_name);
            mIntent6.putExtra("web_link1_url",
                    web_link1_url);
            mIntent6.putExtra("web_link2_name",
                    web_link2_name);
            mIntent6.putExtra("web_link2_url",
                    web_link2_url);
			mIntent6.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent6);
			finish();
			break;

		case 6:
			Intent mIntent7 = new Intent(MainActivity.this,
					FragmentsActivity.class);
			mIntent7.putExtra("frag_name", "Gallery");
			mIntent7.putExtra("ad_status", ad_status);

            mIntent7.putExtra("tab1_status", tab1_status);
            mIntent7.putExtra("tab2_status", tab2_status);
			mIntent7.putExtra("big_ad", big_ad);
			mIntent7.putExtra("small_ad", small_ad);
            mIntent7.putExtra("web_link1_name",
                    web_link1_name);
            mIntent7.putExtra("web_link1_url",
                    web_link1_url);
            mIntent7.putExtra("web_link2_name",
                    web_link2_name);
            mIntent7.putExtra("web_link2_url",
                    web_link2_url);
			mIntent7.putExtra("live_tab_status", live_tab_status);
			startActivity(mIntent7);
			finish();
			break;

		// The non-navigation entries do not call finish(), so the home grid stays underneath
		// whatever they open.
		case 7:
			showDiaglogAboutUs();
			break;
		case 8:
			rateme();/* Method call Fro Rate us... */
			break;
		case 9:
			share();
			break;

		case 10:
			Intent intent = new Intent(MainActivity.this, MoreApp_View.class);
			startActivity(intent);
			break;

		}
	}

	// Layout For Admob
	private void setUpLayoutAdmob() {
		// The banner is only built when ApplicationUtils reports the device online. Otherwise the
		// container is set to GONE so it takes no space.
		RelativeLayout view = (RelativeLayout) findViewById(R.id.layout_ad);
		if (ApplicationUtils.isOnline(MainActivity.this)) {
			// adView is assigned only on this online path, which is why onDestroy checks it for
			// null.
			adView = new AdView(MainActivity.this);
			// The ad unit id comes from the small_ad extra; SMART_BANNER sizes the ad to the
			// screen width.
			adView.setAdUnitId(small_ad);
			adView.setAdSize(AdSize.SMART_BANNER);
			view.addView(adView);
			AdRequest mAdRequest2 = new AdRequest.Builder().build();
			adView.loadAd(mAdRequest2);

		} else {
			view.setVisibility(View.GONE);
		}
	}

	/* Method For RateUS... */
	public void rateme() {
		// Opens a fixed store listing with ACTION_VIEW and lets the system choose a handler.
		// Drawer position 8 reaches this.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fotballfans.livesoccer"));
		startActivity(browserIntent);
		Log.i("Code2care ", "Cancel button Clicked!");
	}

	/* Method For more us... */
	public void more() {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fotballfans.livesoccer"));
		startActivity(browserIntent);
		Log.i("Code2care ", "Cancel button Clicked!");
	}

	/* Method Fro Share Us... */
	public void share() {
		// Shares only the listing URL as plain text. createChooser makes the app picker appear
		// every time instead of reusing a default.
		String sendInfo = "https://play.google.com/store/apps/details?id=com.fotballfans.livesoccer";
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, sendInfo);
		startActivity(Intent.createChooser(sharingIntent, "Share the link of Live Cricket"));
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void showDiaglogAboutUs() {
		// Passing null as the button listener still closes the dialog on tap, because AlertDialog
		// buttons dismiss by default.
		new AlertDialog.Builder(MainActivity.this).setMessage(R.string.about_msg).setTitle("About Us").setNegativeButton("close", null).show();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void showDdisclaimerdialog() {
		new AlertDialog.Builder(MainActivity.this).setMessage(R.string.disclaimer_msg).setTitle("Disclaimer").setNegativeButton("close", null).show();
	}

	@Override
	public void onBackPressed() {
		// Back never closes the screen directly. It only shows the exit dialog, and the activity
		// ends only through that dialog's "No" button.
		onexit();
	}

	public void onexit() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		builder.setTitle("Confirmation");
		// The neutral "Rate" button opens this app's own listing through ratee. The dialog then
		// closes, but the activity stays open.
		builder.setMessage(getString(R.string.rating)).setNeutralButton("Rate", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ratee(getApplicationContext().getPackageName());
			}
		}).setNegativeButton("No",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Ending the activity after dismissal is the only way the back press leads
						// to leaving this screen.
						finish();

					}
				});
		builder.show();

	}

	public void ratee(String packageName) {
		try {
			// The listing address is built by appending the package name after the id= query
			// parameter. Any exception from startActivity, such as no app able to handle the URL,
			// is swallowed, so the dialog tap cannot crash the screen.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			startActivity(browserIntent);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		// destroy() is called before super.onDestroy() so the ad view's resources are released
		// while the activity is still being torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
