/*
 * Holds the six string fields of one video, read once from a JSON object and exposed through
 * getters only.
 */
package com.belnofen.piece.world.Item;

import org.json.JSONObject;

public class VideoList {

    private String video_type, video_id, video_title, video_duration, video_url, video_thumbnail_b;

    /**
     * optString turns a missing key into an empty string, so these fields are set once here and
     * the getters never return null for absent keys.
     */
    public VideoList(JSONObject json) {
        video_type = json.optString("video_type");
        video_id = json.optString("video_id");
        video_title = json.optString("video_title");
        video_duration = json.optString("video_duration");
        video_url = json.optString("video_url");
        video_thumbnail_b = json.optString("video_thumbnail_b");
    }

    public String getVideo_type() { return video_type; }
    public String getVideo_id() { return video_id; }
    public String getVideo_title() { return video_title; }
    public String getVideo_duration() { return video_duration; }
    public String getVideo_url() { return video_url; }
    public String getVideo_thumbnail_b() { return video_thumbnail_b; }
}
