/*
 * Fills the whole tab with a WebView that has script enabled and loads the address returned by
 * web_url, which web_tab_2 overrides to show the second link.
 */
package com.quameNex.LivepakTv.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quameNex.LivepakTv.activity.FragmentsActivity;

// The first web tab of the config feed: its address in a WebView.
public class web_tab_1 extends Fragment {

    public web_tab_1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        WebView browser = new WebView(getContext());
        browser.getSettings().setJavaScriptEnabled(true);
        browser.loadUrl(web_url());
        return browser;
    }

    /**
     * Package-private so a subclass in this package can swap the address; the static field is read
     * when the view is created.
     */
    String web_url() {
        return FragmentsActivity.web_link1_url;
    }
}
