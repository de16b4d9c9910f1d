/*
 * Video screen: reads the stream address from the "rtmp_url" extra, passes it to the layout's
 * VideoView and starts playback at once. The left title view is wired to PlayerBackListener.
 */
package com.welvitor.zst.trafficVideo;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;

/**
 * Plays the traffic video stream given as the "rtmp_url" extra.
 */
public class PlayerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);

		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.function_traffic_video));
		findViewById(R.id.app_left_textview).setOnClickListener(new PlayerBackListener(this));

		VideoView videoView = (VideoView) findViewById(R.id.player_video_view);
		// The opening intent must supply this extra; the address is played as given.
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("rtmp_url")));
		videoView.start();
	}
}
