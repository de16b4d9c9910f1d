/*
 * Handles taps on the traffic video popup: with no logged-in user it asks the overlay's
 * LoginCallback for a login, otherwise it builds an RTMP address from the selected camera and
 * starts PlayerActivity with it as the rtmp_url extra.
 */
package com.welvitor.zst.map;

import android.content.Intent;
import android.view.View;

import com.welvitor.zst.AppSession;
import com.welvitor.zst.trafficVideo.PlayerActivity;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;

class TrafficVideoPopupClickListener implements View.OnClickListener {
    final TrafficVideoOverlay owner;

    TrafficVideoPopupClickListener(TrafficVideoOverlay overlay) {
        this.owner = overlay;
    }

    @Override
    public void onClick(View v) {
        if (AppSession.getInstance().getUser() == null) {
            if (owner.popupListener != null) {
                owner.popupListener.onLoginRequired();
            }
        } else {
            // Relies on selectedKey having been set by showMarkerPopup or showVideoPopup. A popup
            // left open after clearData finds no video and plays nothing.
            TrafficVideoObj video = (TrafficVideoObj)owner.videoData.get(owner.selectedKey);
            if (video == null) {
                return;
            }
            Intent intent = new Intent(owner.context, PlayerActivity.class);
            StringBuilder url = new StringBuilder();
            url.append("rtmp://" + video.getServAddr());
            if (video.getServPort() != null && !"".equals(video.getServPort())) {
                url.append(":" + video.getServPort());
            }

            if (video.getExtParams() != null && !"".equals(video.getExtParams())) {
                url.append("/" + video.getExtParams());
            }

            if (video.getMonCode() != null && !"".equals(video.getMonCode())) {
                url.append("/" + video.getMonCode());
            }

            intent.putExtra("rtmp_url", url.toString());
            owner.context.startActivity(intent);
        }
    }
}
