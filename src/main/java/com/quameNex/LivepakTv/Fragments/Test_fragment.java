/*
 * Only hosts the view: Test_Adapter is built together with the field and reads Test_list, and that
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
import com.quameNex.LivepakTv.adapter.Test_Adapter;

import java.util.ArrayList;

// The Test table of Stats, which fills Test_list.
public class Test_fragment extends Fragment {

    public ArrayList<Constants> Test_list = new ArrayList<Constants>();
    /**
     * Built at construction, before any view exists, so entries added to Test_list before
     * onCreateView appear once the list view gets this adapter.
     */
    public Test_Adapter listAdapter = new Test_Adapter(this);

    public Test_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ((ListView) rootView.findViewById(R.id.list_tracks)).setAdapter(listAdapter);
        return rootView;
    }
}
