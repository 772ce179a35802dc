/*
 * Reads the bundled videos.json asset as one JSON array and turns each element into a VideoList.
 * It then shows the list as pages of a ViewPager through VideoDetailAdapter.
 */
package com.belnofen.piece.world.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belnofen.piece.world.Adapter.VideoDetailAdapter;
import com.belnofen.piece.world.Item.VideoList;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<VideoList> videoLists = new ArrayList<>();
        try (Scanner scanner = new Scanner(getAssets().open("videos.json"))) {
            // The "\A" delimiter matches only the start of input, so next() returns the whole file
            // as one token.
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                videoLists.add(new VideoList(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            // Any failure to read or parse the file is rethrown unchecked, so the activity fails
            // to start instead of showing an empty pager.
            throw new RuntimeException(e);
        }
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new VideoDetailAdapter(videoLists, this));
        // The pager is the content root, which AppTest relies on when it reads the first child of
        // the content frame.
        setContentView(viewPager);
    }
}
