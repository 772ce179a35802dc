/*
 * Shows one ViewPager page per VideoList entry, with its large thumbnail, title and duration, and
 * opens a player for that entry when its play icon is tapped. instantiateItem builds each page,
 * attaches it, and returns the page view itself as the key. isViewFromObject matches that key by
 * identity, and destroyItem removes it. All pages share the list and Activity passed to the
 * constructor; the Activity supplies the inflater, the Glide context and the context for every
 * launched Intent. Because getItemPosition answers POSITION_NONE, a notifyDataSetChanged call
 * makes the pager drop and rebuild every page.
 */
package com.belnofen.piece.world.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.belnofen.piece.world.Activity.VideoPlayer;
import com.belnofen.piece.world.Item.VideoList;
import com.belnofen.piece.world.R;
import com.belnofen.piece.world.Util.Constant_Api;
import com.belnofen.piece.world.vimeo.Vimeo;

import java.util.List;

public class VideoDetailAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Backing data read by position; getCount reports its size, so it must not be null.
     */
    private List<VideoList> videoLists;
    private Activity activity;

    public VideoDetailAdapter(List<VideoList> videoLists, Activity activity) {
        this.videoLists = videoLists;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The inflater is fetched again for every page and kept in the field; inflating with
        // attachToRoot false leaves attaching to the container.addView step below.
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.video_detail_adapter, container, false);
        ImageView imageView = view.findViewById(R.id.imageView_video_detail_adapter);
        ImageView imageView_play = view.findViewById(R.id.imageView_play_video_detail_adapter);
        TextView textView_title = view.findViewById(R.id.textView_title_video_detail_adapter);
        TextView textView_duration = view.findViewById(R.id.texview_duration_video_detail_adapter);
        // Both listener callbacks return false, so Glide still does its own failure handling and
        // still sets the loaded image into imageView.
        Glide.with(activity)
                .load(videoLists.get(position).getVideo_thumbnail_b())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }

                })
                .into(imageView);

        textView_title.setText(videoLists.get(position).getVideo_title());
        textView_duration.setText(videoLists.get(position).getVideo_duration());

        imageView_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read from the list at tap time using the captured position; a type
                // matching none of the five strings below does nothing.
                if (videoLists.get(position).getVideo_type().equals("youtube")) {
                    if (Constant_Api.isAppInstalled(activity)) {
                        // The arguments 0, true and false ask the standalone player to start at
                        // zero milliseconds, autoplay, and open full screen rather than in
                        // lightbox mode.
                        Intent intent = YouTubeStandalonePlayer.createVideoIntent(activity, Constant_Api.YOUR_DEVELOPER_KEY,
                                videoLists.get(position).getVideo_id(), 0, true, false);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, R.string.youtube, Toast.LENGTH_SHORT).show();
                    }
                } else if (videoLists.get(position).getVideo_type().equals("dailymotion")) {

                    // Dailymotion entries pass only type and id to VideoPlayer, while local and
                    // server_url entries pass the url and type instead.
                    Intent vp_intent = new Intent(activity, VideoPlayer.class);
                    vp_intent.putExtra("Video_type", videoLists.get(position).getVideo_type());
                    vp_intent.putExtra("Video_id", videoLists.get(position).getVideo_id());
                    activity.startActivity(vp_intent);

                } else if (videoLists.get(position).getVideo_type().equals("vimeo")) {

                    Intent i = new Intent(activity, Vimeo.class);
                    i.putExtra("id", videoLists.get(position).getVideo_id());
                    activity.startActivity(i);

                } else if (videoLists.get(position).getVideo_type().equals("local")) {

                    Intent vp_intent = new Intent(activity, VideoPlayer.class);
                    vp_intent.putExtra("Video_url", videoLists.get(position).getVideo_url());
                    vp_intent.putExtra("Video_type", videoLists.get(position).getVideo_type());
                    activity.startActivity(vp_intent);

                } else if (videoLists.get(position).getVideo_type().equals("server_url")) {

                    Intent vp_intent = new Intent(activity, VideoPlayer.class);
                    vp_intent.putExtra("Video_url", videoLists.get(position).getVideo_url());
                    vp_intent.putExtra("Video_type", videoLists.get(position).getVideo_type());
                    activity.startActivity(vp_intent);
                }
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return videoLists.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every existing page count as removed after a data change, so pages
        // are rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
