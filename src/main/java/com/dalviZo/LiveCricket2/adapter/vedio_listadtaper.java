/*
 * Backs a video list that a fragment displays. getView reads each item's thumbnail url, video_id
 * and title from the fragment's live_data_list, shows the title, hides the cell's location and
 * date views, and loads the thumbnail with Picasso. Clicking a row starts the video screen with
 * the video_id under "vediourl", "key" set to "vedio_tag" and "back_key" set to "fragment".
 * Inflating, image loading and launching all use the fragment's activity, so the fragment must be
 * attached whenever rows are built.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.Fragments.vedio_fragment;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.video;
import com.squareup.picasso.Picasso;

public class vedio_listadtaper extends BaseAdapter {
	vedio_fragment main;

	public vedio_listadtaper(vedio_fragment main) {
		this.main = main;

	}

	@Override
	public int getCount() {
		// The row count follows the fragment's list directly, so that list must be set before the
		// adapter is used.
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

		ViewHolderItem holder = new ViewHolderItem();

		// Only new rows are inflated and have their four views looked up; recycled rows reuse the
		// holder stored in their tag.
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) main.getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = layoutInflater.inflate(R.layout.video_cell,
					null);

			holder.image = (ImageView) convertView
					.findViewById(R.id.img);
			holder.title = (TextView) convertView
					.findViewById(R.id.hline);
			holder.location = (TextView) convertView
					.findViewById(R.id.location);
			holder.date = (TextView) convertView
					.findViewById(R.id.news_date);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolderItem) convertView.getTag();
		}

		// These fields are overwritten on every bind because a recycled holder still carries the
		// previous row's values.
		holder.img = main.live_data_list.get(position).video_img;
		holder.id_str = main.live_data_list.get(position).video_id;
		holder.title_str = main.live_data_list.get(position).video_title;
		holder.video_id = main.live_data_list.get(position).video_id;

		holder.title.setText(holder.title_str);
		// The video_cell layout also has location and date views; this adapter fills neither, so
		// both are hidden.
		holder.location.setVisibility(View.GONE);
		holder.date.setVisibility(View.GONE);


		// The listener captures this holder, so a click sends the video_id last bound to the row.
		final ViewHolderItem finalHolder = holder;
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent mIntent = new Intent(main.getActivity(), video.class)
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				mIntent.putExtra("vediourl", finalHolder.video_id);
				mIntent.putExtra("key","vedio_tag");
				mIntent.putExtra("back_key","fragment");
				// The fragment's screen is not finished here, so it remains underneath the video
				// screen.
				main.startActivity(mIntent);

			}
		});

		// Picasso loads the thumbnail url into this row's ImageView after the text is bound.
		Picasso.with(main.getActivity()).load(holder.img).into(holder.image);

		return convertView;

	}

	/**
	 * Per-row cache; getView fills the image, title, location and date views and the img, id_str,
	 * title_str and video_id strings.
	 */
	static class ViewHolderItem {
		String mchState;
		TextView team1;
		TextView scnd_sname;
		String team1_id;
		String team1_fName;
		ImageView flag1;
		TextView team2;
		String team2_id;
		String team2_fName;
		ImageView flag2;
		TextView status;
		TextView overs;
		TextView type;
		TextView runs;
		TextView time;
		String batteamid;
		String bowlteamid;
		TextView vcity;
		public String video_id;
		String decisn;
		String img;
		String id_str;
		String title_str;
		ImageView image;
		String flag_url1, flag_url2;
		TextView vcountry;
		TextView time_num;
		TextView mnum;
		TextView oversright;
		TextView batteamscore;
		String batteamscore_str;
		TextView bowlteamscore;
		String bowlteamscore_str;
		String srs_str;
		TextView title, location, date;
		RelativeLayout vcity_vcountry_layout, bat_score_layout,
				bowl_score_layout, bg_listview;

	}

}
