package com.welviVan.IndiaVsSri.App;

/**
 * One row of any list. Each feed sets only its own group of fields and leaves the others null.
 */
public class Constants {

    // matches (live, recent)
    public String srs, mchDesc, mnum, status, team1_sName, team2_sName;

    // fixtures
    public String mnth_yr, team1_id, team2_id, match_desc, start_date, start_time, shortName_team1, shortName_team2, series_name, location;

    // news, videos, stats
    public String hline, news_date;
    public String video_id, video_title, video_img;
    public String T_name, T_matches, T_innings, T_runs, T_avg, T_sr;

    // gallery albums, streaming channels, comments
    public String name, url, type;
    public String commnets_id, c_date, c_username, commnets, likes, dislikes;
    // whether this user likes or dislikes the comment: the comment's own, not its reused row's
    public boolean liked, disliked;
}
