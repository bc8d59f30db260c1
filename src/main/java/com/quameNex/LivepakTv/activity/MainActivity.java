/*
 * Shows the home screen: a pager of current matches and a list of news stories, both filled from
 * two JSON feeds fetched through Volley, plus optional ads and an optional live-streaming panel.
 * onCreate copies ten configuration strings from the launching intent into static fields, wires
 * the views and the navigation drawer, then starts the match request. The news request is started
 * only from the match request's success or error handler, so the two fetches run one after the
 * other. Parsed items are appended to two public lists and the matching adapter is then notified.
 * Every exit through the drawer or the live panel forwards the same ten extras and finishes this
 * activity.
 */
package com.quameNex.LivepakTv.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.quameNex.LivepakTv.App.AppController;
import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.Fragments.FragmentDrawer;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.ListAdapter;
import com.quameNex.LivepakTv.adapter.ListAdapter_main_news;
import com.quameNex.LivepakTv.model.ServerJsonsUrls;
import com.ypyproductions.utils.ApplicationUtils;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the drawer's listener in onCreate, so drawer taps arrive in onDrawerItemSelected
 * and are routed through displayView.
 */
public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener,ServerJsonsUrls {
    private static String TAG = MainActivity.class.getSimpleName();

    ViewPager pager;
    ListView list;
    /**
     * Public static flag that starts as "0" and becomes "yes" as soon as the match feed returns a
     * successful response, set before parsing, so it stays "yes" even when parsing then fails.
     */
    public static String test = "0";
    /**
     * Match feed; its body is parsed as a top-level JSON array of match objects.
     */
    private String urlJsonArry = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";
    /**
     * News feed; its body is parsed as a JSON object whose "stories" key holds an array.
     */
    private String urlJsonArry1 = "http://mapps.cricbuzz.com/cricbuzz-android/news/index";

    /**
     * Match entries from the first feed, in feed order; this class only appends to it and never
     * clears it.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    /**
     * News entries from the second feed, in feed order; like the match list it is only appended to
     * here.
     */
    public ArrayList<Constants> live_data_list1 = new ArrayList<Constants>();
    public ListAdapter listAdapter;
    public ListAdapter_main_news listAdapter1;
    /**
     * Scratch reference that is given a fresh object for each parsed item, so every list element
     * is a distinct instance; after a parse it still points at the last item.
     */
    Constants constants;
    RelativeLayout live_layout;
    InterstitialAd mInterstitial;
    AdView adView;
    CircleIndicator indicator;
    private  FragmentDrawer drawerFragment;
    private Toolbar mToolbar;
    /**
     * Configuration copied from the launching intent's extras. Being static, the values are shared
     * by all instances and overwritten by each onCreate; a key missing from the extras leaves its
     * field null.
     */
    public static String ad_status,tab1_status,tab2_status,small_ad,big_ad,web_link1_name,
            web_link1_url,web_link2_name,web_link2_url,live_tab_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push notification setup runs before the layout is inflated, at the start of every
        // creation of this activity.
        OneSignal.startInit(this).init();

        // Must come before every findViewById call and before the drawer setup below, which look
        // up views and the fragment declared in this layout.
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.pager);
        list=(ListView) findViewById(R.id.list_items);
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        live_layout= (RelativeLayout) findViewById(R.id.livestreaming);
        // The pager gets the match adapter and the list gets the news adapter; both lists are
        // empty until the requests finish, so the screen starts without content.
        listAdapter = new ListAdapter(this);
        listAdapter1=new ListAdapter_main_news(this);
        pager.setAdapter(listAdapter);
        list.setAdapter(listAdapter1);

        // getExtras() is dereferenced directly, so the launching intent has to carry an extras
        // bundle; any absent key reads back as null.
        web_link1_name = getIntent().getExtras().getString("web_link1_name");
        web_link2_name = getIntent().getExtras().getString("web_link2_name");
        web_link1_url= getIntent().getExtras().getString("web_link1_url");
        web_link2_url= getIntent().getExtras().getString("web_link2_url");
        small_ad = getIntent().getExtras().getString("small_ad");
        big_ad = getIntent().getExtras().getString("big_ad");
        ad_status = getIntent().getExtras().getString("ad_status");
        tab1_status = getIntent().getExtras().getString("tab1_status");
        tab2_status = getIntent().getExtras().getString("tab2_status");
        live_tab_status = getIntent().getExtras().getString("live_tab_status");

        // Only the exact value "yes" shows the live panel and gives it a click handler; null,
        // empty or any other value leaves the panel with the visibility set in the layout.
        if(live_tab_status != null&& !live_tab_status.isEmpty()){
            if(live_tab_status.equals("yes")){
                live_layout.setVisibility(View.VISIBLE);
                live_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The streaming screen receives all ten values unchanged, and this
                        // activity finishes so back does not return to it.
                        Intent mIntent = new Intent(MainActivity.this, Live_Streaming_activity.class);
                        mIntent.putExtra("ad_status", ad_status);
                        mIntent.putExtra("tab1_status", tab1_status);
                        mIntent.putExtra("tab2_status", tab2_status);
                        mIntent.putExtra("big_ad", big_ad);
                        mIntent.putExtra("small_ad", small_ad);
                        mIntent.putExtra("web_link1_name", web_link1_name);
                        mIntent.putExtra("web_link1_url", web_link1_url);
                        mIntent.putExtra("web_link2_name", web_link2_name);
                        mIntent.putExtra("web_link2_url", web_link2_url);
                        mIntent.putExtra("live_tab_status", live_tab_status);
                        startActivity(mIntent);
                        finish();
                    }
                });
            }
        }

        // The toolbar is installed as the action bar here, which is the bar whose elevation is
        // cleared further down.
        mToolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // With "yes", both the banner and the interstitial are set up; each does its own
        // connectivity check and does nothing visible when offline.
        if(ad_status != null&& !ad_status.isEmpty()){
            if(ad_status.equals("yes")){
                setUpLayoutAdmob();
                setUpLayoutAdmob1();
            }

        }

        if(tab1_status != null&& !tab1_status.isEmpty()){
            if(tab1_status.equals("on")){

            }
        }
        if(tab2_status != null&& !tab2_status.isEmpty()){
            if(tab2_status.equals("on")){

            }
        }
        // Clears the toolbar's shadow; relies on setSupportActionBar having run above.
        getSupportActionBar().setElevation(0);
       // The drawer fragment comes from the inflated layout; setUp binds it to the DrawerLayout
       // and toolbar, and registering this activity sends item taps to onDrawerItemSelected.
       drawerFragment = (FragmentDrawer)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
       drawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
       drawerFragment.setDrawerListener(this);

        // 15 matches no case in displayView, so this call takes the default branch and changes
        // nothing.
        displayView(15);

        // Starts the fetch chain: match feed first, then the news feed from its callbacks.
        makeJsonArrayRequest();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show in the toolbar.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Only the disclaimer item is handled here; any other id is passed to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_Disclaimer) {
            showDdisclaimerdialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDrawerItemSelected(View view, int position) {
        // The drawer's position goes straight to displayView, so drawer order and the switch cases
        // must agree.
        displayView(position);
    }

    /**
     * Positions 0 to 6 open a screen and finish this one: 0 relaunches MainActivity and 1 to 6
     * open FragmentsActivity with a "frag_name" naming the section, for example 3 gives "News".
     * Positions 7 to 10 keep this activity open: about dialog, store page, share sheet and the
     * more-apps screen. Any other value does nothing.
     */
    private void displayView(int position) {

        switch (position) {
            case 0:

                // A fresh instance of this same class starts from the forwarded extras and fetches
                // both feeds again, while finish removes the current one.
                Intent mIntent = new Intent(MainActivity.this, MainActivity.class);
                mIntent.putExtra("frag_name","Live Cricket");
                mIntent.putExtra("ad_status", ad_status);
                mIntent.putExtra("tab1_status", tab1_status);
                mIntent.putExtra("tab2_status", tab2_status);
                mIntent.putExtra("big_ad",big_ad);
                mIntent.putExtra("small_ad",small_ad);
                mIntent.putExtra("web_link1_name",web_link1_name);
                mIntent.putExtra("web_link1_url",web_link1_url);
                mIntent.putExtra("web_link2_name",web_link2_name);
                mIntent.putExtra("web_link2_url",web_link2_url);
                mIntent.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent);
                finish();
                break;
            case 1:

                // Cases 1 to 6 differ only in the "frag_name" value; the ten configuration extras
                // are forwarded unchanged each time.
                Intent mIntent1 = new Intent(MainActivity.this, FragmentsActivity.class);
                mIntent1.putExtra("frag_name", "Recent Matches");
                mIntent1.putExtra("ad_status", ad_status);
                mIntent1.putExtra("tab1_status", tab1_status);
                mIntent1.putExtra("tab2_status", tab2_status);
                mIntent1.putExtra("big_ad",big_ad);
                mIntent1.putExtra("small_ad",small_ad);
                mIntent1.putExtra("web_link1_name",web_link1_name);
                mIntent1.putExtra("web_link1_url",web_link1_url);
                mIntent1.putExtra("web_link2_name",web_link2_name);
                mIntent1.putExtra("web_link2_url",web_link2_url);
                mIntent1.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent1);
                finish();

                break;
            case 2:

                Intent mIntent2 = new Intent(MainActivity.this, FragmentsActivity.class);
                mIntent2.putExtra("frag_name","Fixtures");
                mIntent2.putExtra("ad_status", ad_status);
                mIntent2.putExtra("tab1_status", tab1_status);
                mIntent2.putExtra("tab2_status", tab2_status);
                mIntent2.putExtra("big_ad",big_ad);
                mIntent2.putExtra("small_ad",small_ad);
                mIntent2.putExtra("web_link1_name",web_link1_name);
                mIntent2.putExtra("web_link1_url",web_link1_url);
                mIntent2.putExtra("web_link2_name",web_link2_name);
                mIntent2.putExtra("web_link2_url",web_link2_url);
                mIntent2.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent2);
                finish();

                break;
            case 3:

                Intent mIntent3 = new Intent(MainActivity.this, FragmentsActivity.class);
                mIntent3.putExtra("frag_name","News");
                mIntent3.putExtra("ad_status", ad_status);
                mIntent3.putExtra("tab1_status", tab1_status);
                mIntent3.putExtra("tab2_status", tab2_status);
                mIntent3.putExtra("big_ad",big_ad);
                mIntent3.putExtra("small_ad",small_ad);
                mIntent3.putExtra("web_link1_name",web_link1_name);
                mIntent3.putExtra("web_link1_url",web_link1_url);
                mIntent3.putExtra("web_link2_name",web_link2_name);
                mIntent3.putExtra("web_link2_url",web_link2_url);
                mIntent3.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent3);
                finish();

                break;
            case 4:

                Intent mIntent4 = new Intent(MainActivity.this, FragmentsActivity.class);
                mIntent4.putExtra("frag_name","Stats");
                mIntent4.putExtra("ad_status", ad_status);
                mIntent4.putExtra("tab1_status", tab1_status);
                mIntent4.putExtra("tab2_status", tab2_status);
                mIntent4.putExtra("big_ad",big_ad);
                mIntent4.putExtra("small_ad",small_ad);
                mIntent4.putExtra("web_link1_name",web_link1_name);
                mIntent4.putExtra("web_link1_url",web_link1_url);
                mIntent4.putExtra("web_link2_name",web_link2_name);
                mIntent4.putExtra("web_link2_url",web_link2_url);
                mIntent4.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent4);
                finish();

                break;
            case 5:
                Intent mIntent5 = new Intent(MainActivity.this, FragmentsActivity.class);
                mIntent5.putExtra("frag_name","Videos");
                mIntent5.putExtra("ad_status", ad_status);
                mIntent5.putExtra("tab1_status", tab1_status);
                mIntent5.putExtra("tab2_status", tab2_status);
                mIntent5.putExtra("big_ad",big_ad);
                mIntent5.putExtra("small_ad",small_ad);
                mIntent5.putExtra("web_link1_name",web_link1_name);
                mIntent5.putExtra("web_link1_url",web_link1_url);
                mIntent5.putExtra("web_link2_name",web_link2_name);
                mIntent5.putExtra("web_link2_url",web_link2_url);
                mIntent5.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent5);
                finish();

                break;
            case 6:

                Intent mIntent6 = new Intent(MainActivity.this, FragmentsActivity.class);
                mIntent6.putExtra("frag_name","Gallery");
                mIntent6.putExtra("ad_status", ad_status);
                mIntent6.putExtra("tab1_status", tab1_status);
                mIntent6.putExtra("tab2_status", tab2_status);
                mIntent6.putExtra("big_ad",big_ad);
                mIntent6.putExtra("small_ad",small_ad);
                mIntent6.putExtra("web_link1_name",web_link1_name);
                mIntent6.putExtra("web_link1_url",web_link1_url);
                mIntent6.putExtra("web_link2_name",web_link2_name);
                mIntent6.putExtra("web_link2_url",web_link2_url);
                mIntent6.putExtra("live_tab_status",live_tab_status);
                startActivity(mIntent6);
                finish();
                break;
            case 7:
                // The dialogs, store link and share sheet keep this activity open beneath them.
                showDiaglogAboutUs();
                break;
            case 8:
                rateme();
                break;
            case 9:
                share();
                break;
            case 10:
                // Not finished, so back from the more-apps screen returns here.
                Intent	 opn= new Intent(this,MoreApp_View.class);
                startActivity(opn);
                break;
            default:
                break;

        }
    }

    /**
     * Adds a smart banner to the ad container when the device is online; otherwise hides the
     * container so no empty space is left.
     */
    private void setUpLayoutAdmob() {

        RelativeLayout layout=(RelativeLayout)findViewById(R.id.layout_ad);
        if(ApplicationUtils.isOnline(MainActivity.this)){
            adView=new AdView(MainActivity.this);
            // The ad unit id is the small_ad extra; it is null if the intent lacked that key.
            adView.setAdUnitId(small_ad);
            // SMART_BANNER makes the ads library size the banner to the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);


            // The view is placed in the container before the request is made, and the ad appears
            // in it when the load completes.
            layout.addView(adView);

            AdRequest mAdRequest= new AdRequest.Builder().build();
            adView.loadAd(mAdRequest);
        }else{
            layout.setVisibility(View.GONE);
        }
    }
    /**
     * Opens the app's store page through ACTION_VIEW; the system picks the app that handles the
     * link.
     */
    public void rateme() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quameNex.LivepakTv"));
        startActivity(intent);
        Log.i("Code2care ", "Cancel button Clicked!");
    }
    /**
     * Opens the same store page as rateme.
     */
    public void more() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quameNex.LivepakTv"));
        startActivity(intent);
        Log.i("Code2care ", "Cancel button Clicked!");
    }
    /**
     * Sends the store link as plain text through a chooser, so the user picks the target app each
     * time.
     */
    public void share() {
        String sendInfo = "https://play.google.com/store/apps/details?id=com.quameNex.LivepakTv";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, sendInfo);
        startActivity(Intent.createChooser(intent, "Share the link of Live Cricket"));

    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showDiaglogAboutUs() {
        // A null listener on the button means tapping it only dismisses the dialog.
        new AlertDialog.Builder(MainActivity.this).setMessage(R.string.about_msg).setTitle("About Us").setNegativeButton("close",
                null).show();
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showDdisclaimerdialog() {
        new AlertDialog.Builder(MainActivity.this).setMessage(R.string.disclaimer_msg).setTitle("Disclaimer").setNegativeButton("close",
                null).show();
    }
    /**
     * Back does not leave directly; it opens the confirmation dialog, and only its "No" button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        onexit();
    }
    public void onexit() {
        // Only "No" closes the activity; "Rate" opens the store page and leaves this activity open
        // underneath.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle("Confirmation");
        builder.setMessage(getString(R.string.rating))
                .setNeutralButton("Rate",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                ratee(getApplicationContext().getPackageName());
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                .show();
    }
    /**
     * Any exception from starting the store intent, such as no app to handle it, is caught and
     * ignored, so the user stays on this screen.
     */
    public void ratee(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent
                    .setData(Uri
                            .parse("https://play.google.com/store/apps/details?id=com.quameNex.LivepakTv"));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the match feed with a blocking progress dialog, fills the match list and notifies
     * the pager's adapter, then triggers the news fetch from either callback.
     */
    private void makeJsonArrayRequest() {

        String tag_string_req1 = "string_req";
        // The progress dialog covers the match request only; both the success and the error path
        // dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(MainActivity.this);
        pDialog.setMessage("Loading...");
        pDialog.show();


        StringRequest strReq1 = new StringRequest(Method.GET,
                urlJsonArry, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // The news request is queued before parsing begins, and the error handler does the
                // same, so each call of this method requests the news feed once however the match
                // request ends.
                makeJsonArrayRequest1();

                test="yes";

                        try {
                            // A body that is not a JSON array throws here and goes to the catch
                            // with no entries added.
                            JSONArray  jsonArray1=new JSONArray(response);
                            int m=jsonArray1.length();

                              for(int i=0;i<m;i++){

                                  constants = new Constants();
                                  JSONObject	jobj=jsonArray1.getJSONObject(i);


                                  // These four keys are required: getString throws JSONException
                                  // when a key is absent, which ends the loop for this and all
                                  // later items.
                                  constants.matchId=jobj.getString("matchId");
                                  constants.srsid=jobj.getString("srsid");
                                  constants.srs=jobj.getString("srs");
                                  constants.datapath=jobj.getString("datapath");

                                  // The header is optional, but once present every key read inside
                                  // it is required; the reads whose results are discarded still
                                  // throw when their key is absent.
                                  if(jobj.has("header")){
                                      JSONObject header = jobj.getJSONObject("header");

                                      header.getString("start_time");
                                      header.getString("end_time");
                                      header.getString("startdt");
                                      constants.stTme=header.getString("stTme");
                                      header.getString("stTmeGMT");
                                      header.getString("enddt");
                                      constants.mnum=header.getString("mnum");
                                      constants.type=header.getString("type");
                                      constants.mchDesc=header.getString("mchDesc");
                                      constants.mchState=header.getString("mchState");
                                      constants.TW=header.getString("TW");
                                      constants.decisn= header.getString("decisn");
                                      header.getString("vzone");
                                      constants.vcity = header.getString("vcity");
                                      constants.vcountry=header.getString("vcountry");
                                      constants.status=header.getString("status");
                                      header.getString("addnStatus");
                                      header.getString("MOM");
                                      header.getString("NoOfIngs");
                                  }

                                  // Once miniscore is present, it must hold striker, nonStriker,
                                  // bowler and nsbowler objects with every listed key, or the loop
                                  // stops here.
                                  if(jobj.has("miniscore")){
                                      JSONObject	miniscore=jobj.getJSONObject("miniscore");

                                      constants.batteamid=miniscore.getString("batteamid");
                                      constants.batteamscore=miniscore.getString("batteamscore");
                                      constants.bowlteamid=miniscore.getString("bowlteamid");
                                      constants.bowlteamscore=miniscore.getString("bowlteamscore");
                                      constants.overs=miniscore.getString("overs");
                                      miniscore.getString("bowlteamovers");
                                      miniscore.getString("rrr");
                                      miniscore.getString("crr");
                                      miniscore.getString("cprtshp");
                                      miniscore.getString("prevOvers");
                                      miniscore.getString("lWkt");
                                      miniscore.getString("oversleft");

                                      JSONObject striker = miniscore.getJSONObject("striker");

                                      striker.getString("fullName");
                                      constants.runs = striker.getString("runs");
                                      striker.getString("balls");
                                      striker.getString("fours");
                                      striker.getString("sixes");

                                      JSONObject	nonStriker=miniscore.getJSONObject("nonStriker");

                                      nonStriker.getString("fullName");
                                      nonStriker.getString("runs");
                                      nonStriker.getString("balls");
                                      nonStriker.getString("fours");
                                      nonStriker.getString("sixes");


                                      JSONObject	bowler=miniscore.getJSONObject("bowler");

                                      bowler.getString("fullName");
                                      bowler.getString("overs");
                                      bowler.getString("maidens");
                                      bowler.getString("runs");
                                      bowler.getString("wicket");


                                      JSONObject	nsbowler=miniscore.getJSONObject("nsbowler");

                                      nsbowler.getString("fullName");
                                      nsbowler.getString("overs");
                                      nsbowler.getString("maidens");
                                      nsbowler.getString("runs");
                                      nsbowler.getString("wicket");

                                  }
                                  // team1 and team2 are optional; when present, id, name, fName,
                                  // sName and flag are all required.
                                  if(jobj.has("team1")){
                                      JSONObject	team1=jobj.getJSONObject("team1");

                                      constants.team1_id=team1.getString("id");
                                      team1.getString("name");
                                      constants.team1_fName=team1.getString("fName");
                                      constants.team1_sName=team1.getString("sName");
                                      constants.flag=team1.getString("flag");

                                  }
                                  if(jobj.has("team2")){
                                  JSONObject	team2=jobj.getJSONObject("team2");
                                  constants.team2_id=team2.getString("id");
                                  team2.getString("name");
                                  constants.team2_fName=team2.getString("fName");
                                  constants.team2_sName=team2.getString("sName");
                                  constants.team2_flag=team2.getString("flag");
                              }
                                  // valueAdd, when present, must contain an alerts object with
                                  // "enabled" and "type"; their values are read but not kept.
                                  if(jobj.has("valueAdd")){
                                      JSONObject	valueAdd=jobj.getJSONObject("valueAdd");

                                      JSONObject	alerts=valueAdd.getJSONObject("alerts");

                                      alerts.getString("enabled");
                                      alerts.getString("type");
                                  }


                                  // An entry is added only after all of its reads succeed, so a
                                  // half-filled match never reaches the list.
                                  live_data_list.add(constants);


                                  // Rebinds the dot indicator to the pager once per parsed match,
                                  // each time after that match has been added.
                                  indicator.setViewPager(pager);

                              }
                            // Reached only if the whole array parses. Example: with three matches
                            // where the second lacks "srs", the first is added, the loop stops,
                            // the error toast shows and this notify is skipped.
                            listAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }

                // Placed after the try/catch so the dialog closes whether parsing succeeded or
                // failed.
                pDialog.dismiss();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Maps the Volley error type to a user message; an error of none of these types
                // leaves message null.
                String message = null;
                // In Volley NoConnectionError extends NetworkError, so a missing connection
                // matches this first branch; a TimeoutError falls through to the last branch.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
                // The news feed is still requested after the match request fails, so news can show
                // without matches.
                makeJsonArrayRequest1();
                pDialog.dismiss();

            }
        }) {

        };
        AppController.getInstance().addToRequestQueue(strReq1, tag_string_req1);
    }

    /**
     * Fetches the news feed and fills the news list; unlike the match request it shows no progress
     * dialog and, on error, only shows a toast.
     */
    private void makeJsonArrayRequest1() {

        String tag_string_req1 = "string_req";

        StringRequest strReq1 = new StringRequest(Method.GET,
                urlJsonArry1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {



                try {
                    // A body that is not an object, or lacks a "stories" array, throws before any
                    // entry is added.
                    JSONObject  jsonObj = new JSONObject(response);

                    // Getting JSON Array node
                    JSONArray jsonArray1 = jsonObj.getJSONArray("stories");

                    for (int i = 0; i < jsonArray1.length(); i++) {
                        constants = new Constants();
                        JSONObject	jobj=jsonArray1.getJSONObject(i);

                        // "id" is optional; every other key read below, including the header, img
                        // and ximg objects, is required and ends the loop with a toast if absent.
                        if(jobj.has("id")){
                            constants.news_id=jobj.getString("id");
                        }
                        constants.news_datapath=jobj.getString("datapath");
                        constants.hline=jobj.getString("hline");
                        constants.intro=jobj.getString("intro");

                        JSONObject header = jobj.getJSONObject("header");

                        constants.location =header.getString("location");
                        constants.news_date =header.getString("date");
                        constants.src =header.getString("src");
                        constants.isE =header.getString("isE");
                        constants.topic_name =header.getString("topic_name");
                        constants.author_name=header.getString("author_name");
                        constants.relatedStoriesCount=header.getString("relatedStoriesCount");

                        JSONObject	img=jobj.getJSONObject("img");

                        constants.ipath=img.getString("ipath");
                        constants.iwth=img.getString("iwth");
                        constants.iht=img.getString("iht");


                        JSONObject	ximg=jobj.getJSONObject("ximg");

                        constants.ximg_ipath=ximg.getString("ipath");
                        constants.ximg_iwth=ximg.getString("iwth");
                        constants.ximg_iht=ximg.getString("iht");


                       // Added only after every read for this story succeeds.
                       live_data_list1.add(constants);

                   }

                    // Notified only when all stories parse; a failure partway leaves earlier
                    // stories in the list without a notify.
                    listAdapter1.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Same type-to-message mapping as the match request's error handler.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();


            }
        }) {

        };
        AppController.getInstance().addToRequestQueue(strReq1, tag_string_req1);
    }

    /**
     * Creates an interstitial from the big_ad unit id only when online, and shows it as soon as
     * the load completes, so it appears right after the home screen opens.
     */
    private void setUpLayoutAdmob1() {
        if(ApplicationUtils.isOnline(MainActivity.this)){
            mInterstitial=new InterstitialAd(MainActivity.this);
            mInterstitial.setAdUnitId(big_ad);
            mInterstitial.loadAd(new AdRequest.Builder().build());
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Checks that the ad is ready before showing it.
                    if(mInterstitial.isLoaded()){
                        mInterstitial.show();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // adView exists only if ads were enabled and the device was online at creation, hence the
        // null check before releasing it.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is released before the superclass finishes destruction.
        super.onDestroy();
    }
}
