/*
 * Adapts a list of traffic video objects to rows that show each name followed by a video suffix.
 * Rows are recycled through a view holder kept in the view tag, and setVideos swaps the list and
 * refreshes the view.
 */
package com.welvitor.zst.trafficVideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;

import java.util.ArrayList;

public class TrafficVideoAdapter extends BaseAdapter {
	
	private Context context = null;
	private ArrayList<TrafficVideoObj> videos = null;
	
	public TrafficVideoAdapter(Context context, ArrayList<TrafficVideoObj> videos) {
        this.context = context;
        this.videos = videos;
    }
	
    public void setVideos(ArrayList<TrafficVideoObj> videos) {
        this.videos = videos;
        this.notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return (videos != null) ? videos.size() : 0;
    }
    
    @Override
    public Object getItem(int position) {
        return (videos != null) ? videos.get(position) : null;
    }
    
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout parameters of the item layout are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_traffic_video_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView)convertView.findViewById(R.id.video_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        
        TrafficVideoObj video = (TrafficVideoObj)getItem(position);
        // Set on every call, since a recycled row still holds the text of an earlier position.
        holder.nameView.setText(video.getMonName() + "视频"); 
        
        return convertView;
    }
    
    private class ViewHolder {
    	TextView nameView;
    }
}
