/*
 * Plays one video chosen by intent extras. A Video_type of "dailymotion" loads the embed page for
 * Video_id in a JavaScript-enabled WebView; any other or missing type plays Video_url in a
 * VideoView.
 */
package com.belnofen.piece.world.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.VideoView;

public class VideoPlayer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling equals on the literal lets a missing Video_type extra fall through to the
        // VideoView branch instead of throwing.
        if ("dailymotion".equals(getIntent().getStringExtra("Video_type"))) {
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://www.dailymotion.com/embed/video/" + getIntent().getStringExtra("Video_id"));
            setContentView(webView);
        } else {
            VideoView videoView = new VideoView(this);
            videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Video_url")));
            setContentView(videoView);
            videoView.start();
        }
    }
}
