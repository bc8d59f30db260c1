package com.quameNex.LivepakTv.Fragments;

import com.quameNex.LivepakTv.activity.FragmentsActivity;

// The second web tab of the config feed.
public class web_tab_2 extends web_tab_1 {

    @Override
    String web_url() {
        return FragmentsActivity.web_link2_url;
    }
}
