/*
 * Keeps the T20 rows in a public list beside a T20_Adapter made from this fragment, and lets
 * FeedRequest.list build the screen around that adapter.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.T20_Adapter;

import java.util.ArrayList;

// The T20 table of Stats, which fills T20_list.
public class T20_fragment extends Fragment {

    public ArrayList<Constants> T20_list = new ArrayList<Constants>();
    /**
     * Being a field initializer, this runs during construction, before the framework can call
     * onCreateView.
     */
    public T20_Adapter listAdapter = new T20_Adapter(this);

    public T20_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
