/*
 * Builds a YouTube-app view intent carrying every argument as an extra.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the YouTube Android Player API, which no reachable registry serves. */
public final class YouTubeStandalonePlayer {

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId, int timeMillis, boolean autoplay, boolean lightboxMode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)).setPackage("com.google.android.youtube")
                .putExtra("developer_key", developerKey).putExtra("video_id", videoId).putExtra("start_time_millis", timeMillis)
                .putExtra("autoplay", autoplay).putExtra("lightbox_mode", lightboxMode);
    }
}
