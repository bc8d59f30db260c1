/*
 * Backs a list of live streams that the hosting activity displays. getView reads the name, url and
 * type of each item from the host's live_data_list, shows the name and attaches a click listener
 * to the row. Clicking a "channel" row opens the video screen with the url under "live_url".
 * Clicking a "website" row opens the web screen with the url and the row name. Both paths copy the
 * host's ad, tab and web link fields into the extras, start the screen and then finish the host,
 * so those fields must be filled before any row is clicked.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.Live_Streaming_activity;
import com.dalviZo.LiveCricket2.activity.video;
import com.dalviZo.LiveCricket2.activity.webActivity;

public class live_streaming_adapter_activity extends BaseAdapter {
	/**
	 * Host activity that supplies the row data, the settings passed on as extras, and the context
	 * used to inflate rows and start screens.
	 */
	Live_Streaming_activity main;

	public live_streaming_adapter_activity(Live_Streaming_activity main) {
		this.main = main;

	}

	@Override
	public int getCount() {
		// The row count follows the host list directly, so that list must not be null when the
		// adapter is attached.
		return main.live_data_list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh holder is made on every call, but it is replaced by the stored one when the row
		// view is recycled.
		ViewHolderItem holder = new ViewHolderItem();

		// Only new rows are inflated and have their TextView looked up; recycled rows reuse the
		// holder kept in their tag.
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) main
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = layoutInflater.inflate(R.layout.live_streamming_cell,
					null);

			holder.name_streaming = (TextView) convertView
					.findViewById(R.id.hline);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolderItem) convertView.getTag();
		}

		// The strings are overwritten on every bind because a recycled row's holder still carries
		// the previous item's data.
		holder.name_streaming_str = main.live_data_list.get(position).name;
		holder.video_url = main.live_data_list.get(position).url;
		holder.type = main.live_data_list.get(position).type;

		holder.name_streaming.setText(holder.name_streaming_str);

		// The listener captures this holder, so a click acts on whichever item was last bound to
		// the row.
		final ViewHolderItem finalHolder = holder;
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The type picks the target screen; a type other than "channel" or "website" makes
				// the click do nothing.
				if (finalHolder.type.equals("channel")) {
					final Intent mIntent = new Intent(main, video.class)
							.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					mIntent.putExtra("live_url", finalHolder.video_url);
                    // These fixed markers travel with the url; the target screen reads them.
                    mIntent.putExtra("key","live");
                    mIntent.putExtra("back_key","activity");
                    mIntent.putExtra("ad_status", main.ad_status);
                    mIntent.putExtra("tab1_status", main.tab1_status);
                    mIntent.putExtra("tab2_status", main.tab2_status);
                    mIntent.putExtra("big_ad", main.big_ad);
                    mIntent.putExtra("small_ad", main.small_ad);
                    mIntent.putExtra("web_link1_name", main.web_link1_name);
                    mIntent.putExtra("web_link1_url", main.web_link1_url);
                    mIntent.putExtra("web_link2_name", main.web_link2_name);
                    mIntent.putExtra("web_link2_url", main.web_link2_url);
                    mIntent.putExtra("live_tab_status", main.live_tab_status);



                    main.startActivity(mIntent);
					// Finishing the host drops it from the back stack once the new screen starts.
					main.finish();

				}if (finalHolder.type.equals("website")) {
				final Intent mIntent = new Intent(main, webActivity.class)
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				mIntent.putExtra("web_url", finalHolder.video_url);
				mIntent.putExtra("title", finalHolder.name_streaming_str);
				mIntent.putExtra("back_key","activity");
				mIntent.putExtra("ad_status", main.ad_status);
				mIntent.putExtra("tab1_status", main.tab1_status);
				mIntent.putExtra("tab2_status", main.tab2_status);
				mIntent.putExtra("big_ad", main.big_ad);
				mIntent.putExtra("small_ad", main.small_ad);
				mIntent.putExtra("web_link1_name", main.web_link1_name);
				mIntent.putExtra("web_link1_url", main.web_link1_url);
				mIntent.putExtra("web_link2_name", main.web_link2_name);
				mIntent.putExtra("web_link2_url", main.web_link2_url);
				mIntent.putExtra("live_tab_status", main.live_tab_status);



				main.startActivity(mIntent);
				main.finish();

			}

			}
		});

		return convertView;

	}

	/**
	 * Per-row cache holding the TextView found at inflate time and the item's name, url and type
	 * for the click listener.
	 */
	static class ViewHolderItem {
		TextView name_streaming;
		String name_streaming_str;
		public String video_url;
		public String type;

	}

}
