/*
 * Holds the ODI rows in a public list and an Odi_Adapter built over this fragment, and leaves
 * building the view to FeedRequest.list with that adapter.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.Odi_Adapter;

import java.util.ArrayList;

// The ODI table of Stats, which fills Odi_list.
public class Odi_fragment extends Fragment {

    public ArrayList<Constants> Odi_list = new ArrayList<Constants>();
    /**
     * Field initializers run before the constructor body, so the adapter exists before any
     * onCreateView call.
     */
    public Odi_Adapter listAdapter = new Odi_Adapter(this);

    public Odi_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
