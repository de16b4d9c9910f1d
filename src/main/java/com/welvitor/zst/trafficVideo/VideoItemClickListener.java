/*
 * Opens the player for a tapped list item, or sends the user to login when the session has no
 * user.
 */
package com.welvitor.zst.trafficVideo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.zst.AppSession;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final TrafficVideoListHandler listHandler;
	VideoItemClickListener(TrafficVideoListHandler listHandler) {
		this.listHandler = listHandler;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		if(AppSession.getInstance().getUser() == null) {
			listHandler.activity.goToLogin();
		} else {
			// index is the list position, which matches videoList because the adapter was built
			// from that same list.
			TrafficVideoObj obj = listHandler.activity.videoList.get(index);
			Intent intent = new Intent(listHandler.activity, PlayerActivity.class);
			StringBuilder builder = new StringBuilder();
			builder.append("rtmp://" + obj.getServAddr());
			if(obj.getServPort() != null && !"".equals(obj.getServPort())) {
				builder.append(":" + obj.getServPort());
			}
			if(obj.getExtParams() != null && !"".equals(obj.getExtParams())) {
				builder.append("/" + obj.getExtParams());
			}
			if(obj.getMonCode() != null && !"".equals(obj.getMonCode())) {
				builder.append("/" + obj.getMonCode());
			}
			intent.putExtra("rtmp_url", builder.toString());
			listHandler.activity.startActivity(intent);
		}
	}
}
