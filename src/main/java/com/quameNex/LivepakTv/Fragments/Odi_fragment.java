/*
 * Only hosts the view: Odi_Adapter is built together with the field and reads Odi_list, and that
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
import com.quameNex.LivepakTv.adapter.Odi_Adapter;

import java.util.ArrayList;

// The ODI table of Stats, which fills Odi_list.
public class Odi_fragment extends Fragment {

    public ArrayList<Constants> Odi_list = new ArrayList<Constants>();
    /**
     * Built at construction, before any view exists, so entries added to Odi_list before
     * onCreateView appear once the list view gets this adapter.
     */
    public Odi_Adapter listAdapter = new Odi_Adapter(this);

    public Odi_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ((ListView) rootView.findViewById(R.id.list_tracks)).setAdapter(listAdapter);
        return rootView;
    }
}
