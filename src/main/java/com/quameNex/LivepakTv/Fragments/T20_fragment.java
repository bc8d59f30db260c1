/*
 * Only hosts the view: T20_Adapter is built together with the field and reads T20_list, and that
 * list is filled by another class.
 */
package com.quameNex.LivepakTv.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.T20_Adapter;

import java.util.ArrayList;

// The T20 table of Stats, which fills T20_list.
public class T20_fragment extends Fragment {

    public ArrayList<Constants> T20_list = new ArrayList<Constants>();
    /**
     * Built at construction, before any view exists, so entries added to T20_list before
     * onCreateView appear once the list view gets this adapter.
     */
    public T20_Adapter listAdapter = new T20_Adapter(this);

    public T20_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ((ListView) rootView.findViewById(R.id.list_tracks)).setAdapter(listAdapter);
        return rootView;
    }
}
