/*
 * Shared URL constants: two JSON feed addresses and the app's store page link.
 */
package com.quameNex.LivepakTv.model;

/**
 * Interface fields are implicitly static and final, so these cannot be reassigned.
 */
public interface ServerJsonsUrls {
    public String URL_ADS_TABS_JSON="http://appfeed.example/bp2.json";
    public String URL_MORE_APP_VIEW="http://appfeed.example/LiveCricketAlltime_MoreApps.json";
    public String APP_URL="https://play.google.com/store/apps/details?id=com.quameNex.LivepakTv";

}
