/*
 * Shows a titleless screen with a message and a link text, both read from the launching Intent's
 * "message" and "url_text" extras. The OK button closes the screen, while tapping the link text
 * opens the separate "url_path" extra with whatever app handles ACTION_VIEW for that URI.
 */
package com.quameNex.LivepakTv.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quameNex.LivepakTv.R;

public class App_On_Off_dialog extends Activity implements View.OnClickListener {
    public Button ok;
    String url_str;
    String msg_str;
    String url_path;
    TextView url;
    TextView message;
    LinearLayout main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_app_on_off);
        // The text shown and the address opened come from two different extras, url_text and
        // url_path, so changing one does not change the other.
        url_str =getIntent().getExtras().getString("url_text");
        url_path =getIntent().getExtras().getString("url_path");
        msg_str =getIntent().getExtras().getString("message");
        ok = (Button) findViewById(R.id.btn_yes);
        url=findViewById(R.id.txt_url);
        message=findViewById(R.id.txt_data);
        /**
        * function for url and msg check is its is null then its empty otherwise its set to text view
         * __________________________________________________*/
        if (!msg_str.equals(null) && !msg_str.isEmpty()){
            message.setText(msg_str);
        }else {
            message.setText("");
        }
        if (!url_str.equals(null) && !url_str.isEmpty()){
            url.setText(url_str);
        }else {
            url.setText("");
        }
        /**
         * click listener call here_________________________________________*/
        ok.setOnClickListener(this);
        url.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                finish();

                break;
            // Parses url_path at click time rather than the shown text; startActivity throws
            // ActivityNotFoundException when no installed app handles the URI.
            case R.id.txt_url:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_path));
                startActivity(intent);

                break;
        }

    }
}
