/*
 * Backs a grid of labelled icons in MainActivity from two parallel arrays: one title and one
 * drawable id per cell. Tapping a cell opens FragmentsActivity with that cell's title as
 * "frag_name", plus configuration values read from MainActivity's public fields, and then finishes
 * MainActivity. When ad_status is exactly "yes", the tap also starts loading an interstitial ad,
 * which shows itself once it has loaded.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.FragmentsActivity;
import com.quameNex.LivepakTv.activity.MainActivity;
import com.ypyproductions.utils.ApplicationUtils;

public class Grid_adapter extends BaseAdapter {
    MainActivity main;
        /**
         * web and Imageid are read at the same position, and getCount uses web's length, so
         * Imageid must be at least as long as web.
         */
        private final String[] web;
        private final int[] Imageid;
        InterstitialAd mInterstitial;



    public Grid_adapter( MainActivity main,String[] web, int[] Imageid) {
            this.main = main;
            this.Imageid = Imageid;
            this.web = web;
        }

    @Override
    public int getCount() {
        return web.length;
    }

    /**
     * The grid never asks for items or ids here; getView reads the arrays directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When a view is recycled this holder is replaced by the tagged one; the new instance is
        // only filled when a cell is inflated.
        ViewHolderItem holder = new ViewHolderItem();

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) main.getSystemService(main.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_cell, null);

            holder.source = (TextView) convertView.findViewById(R.id.title);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            // Storing the holder on the view lets recycled cells skip the findViewById lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }


        holder.source.setText(web[position]);
        holder.img.setImageResource(Imageid[position]);
        // A listener is attached on every bind so that it captures the current position, because
        // one recycled view can show different cells over time.
        convertView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {



                                               // Ad loading is asynchronous, so the navigation
                                               // below runs straight away without waiting for the
                                               // ad.
                                               if (!main.ad_status.equals(null) && !main.ad_status.isEmpty() && main.ad_status.equals("yes")){


                                                   setUpLayoutAdmob1();

                                               }
                                                   Intent mIntent = new Intent(main, FragmentsActivity.class);
                                                   mIntent.putExtra("frag_name", web[position]);
                                                   mIntent.putExtra("ad_status",main.ad_status);
                                                   mIntent.putExtra("tab1_status", main.tab1_status);
                                                   mIntent.putExtra("tab2_status", main.tab2_status);
                                                   mIntent.putExtra("big_ad", main.big_ad);
                                                   mIntent.putExtra("small_ad", main.small_ad);
                                                   mIntent.putExtra("web_link1_name", main.web_link1_name);
                                                   mIntent.putExtra("web_link1_url", main.web_link1_url);
                                                   mIntent.putExtra("web_link2_name", main.web_link2_name);
                                                   mIntent.putExtra("web_link2_url", main.web_link2_url);
                                                   mIntent.putExtra("live_tab_status", main.live_tab_status);
                                                   main.startActivity(mIntent);
                                                   main.finish();
                                               }


                                           });


        return convertView;
    }

    static class ViewHolderItem {

        public TextView source;
        public ImageView img;
    }


    /**
     * Does nothing when ApplicationUtils.isOnline reports no connection. Otherwise each call
     * builds a new InterstitialAd into mInterstitial, using big_ad as the ad unit id.
     */
    private void setUpLayoutAdmob1() {

        if (ApplicationUtils.isOnline(main)) {
            // Create the interstitial.
            mInterstitial = new InterstitialAd(main);
            mInterstitial.setAdUnitId(main.big_ad);

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            mInterstitial.loadAd(adRequest);

            // Shows the ad as soon as it finishes loading; the isLoaded check keeps show from
            // being called on an ad that is not ready.
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Show interstitial ad when loaded.
                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();

                    }
                }
            });

    }

    }}
