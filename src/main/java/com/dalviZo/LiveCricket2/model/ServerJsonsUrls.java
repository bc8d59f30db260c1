/*
 * Constant URLs for the app's store page and for the ads/tabs and more-apps JSON feeds.
 */
package com.dalviZo.LiveCricket2.model;

public interface
 ServerJsonsUrls {

    String APP_URL="https://play.google.com/store/apps/details?id=com.example.app";
    String URL_ADS_TABS_JSON="http://ads.example/Cricket_ads_tabs.json";
    String URL_MORE_APP_VIEW="http://apps.example/More_APP.json";


}
