package com.welviVan.IndiaVsSri.Fragments;

// The matches in play: the list of recent over the current-matches feed, which has the same shape.
public class livecricket extends recent {

    public livecricket() {
        urlJsonArry = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";
    }
}
