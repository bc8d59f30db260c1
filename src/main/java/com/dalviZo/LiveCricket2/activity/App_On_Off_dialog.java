/*
 * Shows a title-less screen with a message, a tappable link label and an OK button, all filled
 * from the launching intent's extras. Tapping the label opens a separately supplied address in a
 * viewer activity, and OK closes the screen.
 */
package com.dalviZo.LiveCricket2.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;

public class App_On_Off_dialog extends Activity implements View.OnClickListener {

	public Button ok;
	LinearLayout main_layout;
	TextView message, url;
	String msg_str, url_str, url_path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_app_on_off);
		// The visible link label and the address it opens come from two different extras, url_text
		// and url_path.
		url_str = getIntent().getExtras().getString("url_text");
		url_path = getIntent().getExtras().getString("url_path");
		msg_str = getIntent().getExtras().getString("message");
		ok = (Button) findViewById(R.id.btn_yes);
		url = (TextView) findViewById(R.id.txt_url);

		message = (TextView) findViewById(R.id.txt_data);
		// A null or empty extra leaves the view blank instead of showing whatever text the layout
		// defines.
		if(msg_str != null && !msg_str.isEmpty()){
			message.setText(msg_str);
		}else{
			message.setText("");
		}

		if(url_str != null && !url_str.isEmpty()){
			url.setText(url_str);
		}else{
			url.setText("");
		}
		ok.setOnClickListener(this);
		url.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.txt_url:
				// Uri.parse receives url_path, not the label text shown on screen.
				Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url_path));
				startActivity(it);
				break;

			case R.id.btn_yes:
				finish();
				break;
		}
	}
}
