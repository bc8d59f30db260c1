package com.dalviZo.LiveCricket2.App;

/**
 * One flat record shared by every feed. Each screen's parser sets only the fields it reads, and
 * all others stay null, so an adapter must read the same fields its parser fills.
 */
public class Constants {

    // matches (live, recent) and their teams
    public String matchId, srsid, srs, datapath, stTme, mnum, type, mchDesc, mchState, TW, decisn, vcity, vcountry, status;
    /**
     * All feed values are kept as the strings the JSON gave; nothing here is parsed into numbers.
     */
    public String batteamid, batteamscore, bowlteamid, bowlteamscore, overs, runs;
    public String team1_id, team1_fName, team1_sName, flag, team2_id, team2_fName, team2_sName, team2_flag;

    // commentary and scorecard
    public String event, ballno, commtxt;
    public String batsmanId_ing1, outdescription_ing1, run_ing1, ball_ing1, four_ing1, six_ing1, sr_ing1;
    public String bowlerId, bowler_over, maiden, run, bowler_wicket, noball, wideball, sr;

    // fixtures
    public String mnth_yr, match_desc, start_date, start_time, shortName_team1, shortName_team2, series_name, location;

    // news, videos, stats
    public String hline, news_date;
    public String video_id, video_title, video_img;
    public String T_name, T_matches, T_innings, T_runs, T_avg, T_sr;

    // gallery, streaming channels, more apps, comments
    public String base, image_url, image_caption;
    public String name, url;
    public String data_id, app_title, app_url, app_icon;
    public String commnets_id, c_date, c_username, commnets, likes, dislikes;
    // whether this user likes or dislikes the comment: the comment's own, not its reused row's
    public boolean liked, disliked;
}
