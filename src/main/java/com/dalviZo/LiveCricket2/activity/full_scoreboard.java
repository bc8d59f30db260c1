/*
 * Shows one match's full scorecard: the intent's "datapath" goes into a static field that the
 * bat_bowl_ining_4 fragment added here reads, and "matchDesc" titles the toolbar. On back, the
 * commentary screen is restarted with the same extras only when "key" is "cmt_activity"; otherwise
 * this screen just finishes.
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dalviZo.LiveCricket2.Fragments.bat_bowl_ining_4;
import com.dalviZo.LiveCricket2.R;

public class full_scoreboard extends AppCompatActivity {

    // read by bat_bowl_ining_4 for the scorecard's address
    public static String datapath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_scoreboard);
        // Set before the fragment is added below, so the fragment finds the field already filled
        // when it reads it.
        datapath = getIntent().getStringExtra("datapath");
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getIntent().getStringExtra("matchDesc"));
        setSupportActionBar(mToolbar);
        getSupportFragmentManager().beginTransaction().add(R.id.scoreboard, new bat_bowl_ining_4()).commit();
    }

    @Override
    public void onBackPressed() {
        if ("cmt_activity".equals(getIntent().getStringExtra("key"))) {
            startActivity(new Intent(this, Match_commentery_view.class).putExtras(getIntent()));
        }
        finish();
    }
}
