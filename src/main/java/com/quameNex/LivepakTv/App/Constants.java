package com.quameNex.LivepakTv.App;

/**
 * One row type shared by every feed. Each parser fills only its own group of fields, and the rest
 * stay null.
 */
public class Constants {

    // matches (live, recent) and their teams
    public String matchId, srsid, srs, datapath, stTme, mnum, type, mchDesc, mchState, TW, decisn, vcity, vcountry, status;
    public String batteamid, batteamscore, bowlteamid, bowlteamscore, overs, runs;
    public String team1_id, team1_fName, team1_sName, flag, team2_id, team2_fName, team2_sName, team2_flag;

    // news
    public String news_id, news_datapath, hline, intro, location, news_date, src, isE, topic_name, author_name, relatedStoriesCount;
    public String ipath, iwth, iht, ximg_ipath, ximg_iwth, ximg_iht;

    // fixtures
    public String mnth_yr, match_desc, start_date, start_time, shortName_team1, shortName_team2, series_name;

    // videos, stats
    public String video_id, video_title, video_img;
    public String T_name, T_matches, T_innings, T_runs, T_avg, T_sr;

    // gallery, streaming channels, more apps, comments
    public String base, image_url, image_caption;
    /**
     * name and url serve both gallery albums and streaming channels.
     */
    public String name, url;
    public String app_title, app_url, app_icon;
    public String commnets_id, c_date, c_username, commnets, likes, dislikes;
    // whether this user likes or dislikes the comment: the comment's own, not its reused row's
    public boolean liked, disliked;
}
