/*
 * Runs Robolectric tests on the app's launch screen. launch() runs before each test and stores the
 * pager and its activity, which page() and play() use. Tests find pages by title text and click
 * the play image. They then check the intent that was started or the URL loaded by the activity it
 * opens.
 */
package com.belnofen.piece.world;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private ViewPager pager;
    private Activity activity;

    private static View open(Intent intent) throws Exception {
        // Builds the activity named by the intent's component and takes it through setup. It
        // returns the view given to setContentView, as the first child of the content frame.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return ((ViewGroup) Robolectric.buildActivity(type, intent).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Before
    public void launch() throws Exception {
        // The launch intent resolves to MainActivity, whose content view is the ViewPager.
        pager = (ViewPager) open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belnofen.piece.world"));
        activity = (Activity) pager.getContext();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * ViewPager keeps only pages near the current one attached, so this moves to each position
     * without animation. It idles the main looper so pages are laid out, then scans the attached
     * children for the title.
     */
    private View page(String title) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < pager.getChildCount(); c++)
                if (text(pager.getChildAt(c), R.id.textView_title_video_detail_adapter).equals(title)) return pager.getChildAt(c);
        }
        // The failure message is the title that no page showed.
        throw new AssertionError(title);
    }

    private Intent play(String title) {
        page(title).findViewById(R.id.imageView_play_video_detail_adapter).performClick();
        // Returns and consumes the next started intent, or null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void browse() {
        assertEquals(5, pager.getAdapter().getCount());
        // Each entry splits on the space into a title and its expected duration, e.g. "Bunny
        // 10:34" gives "Bunny" and "10:34".
        for (String video : new String[] {"Bunny 10:34", "Waves 3:12", "Player 1:02", "Sintel 14:48", "Dream 10:54"}) {
            String[] title = video.split(" ");
            assertEquals(title[1], text(page(title[0]), R.id.texview_duration_video_detail_adapter));
            System.out.println("page: " + video);
        }
        View first = page("Bunny");
        // After a data change and an idle pass, the Bunny page must be a new view and the old one
        // detached from the pager.
        pager.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, page("Bunny"));
        assertNull(first.getParent());
    }

    @Test
    public void youtubeOpensTheInstalledAppOrShowsAToast() {
        // Without YouTube installed, the click starts nothing and shows the youtube string as a
        // toast. After the shadow package manager installs the package, the intent targets it with
        // the video id.
        assertNull(play("Bunny"));
        assertEquals(activity.getString(R.string.youtube), ShadowToast.getTextOfLatestToast());
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(activity.getPackageManager()).installPackage(youtube);
        Intent intent = play("Bunny");
        assertEquals("com.google.android.youtube", intent.getPackage());
        assertEquals("aqz-KE-bpKQ", intent.getStringExtra("video_id"));
    }

    @Test
    public void dailymotionPlaysInVideoPlayer() throws Exception {
        // Opens the intent started for Waves and checks the URL its WebView loaded.
        assertEquals("https://www.dailymotion.com/embed/video/x7tgad0", shadowOf((WebView) open(play("Waves"))).getLastLoadedUrl());
    }

    @Test
    public void vimeoPlaysInVimeo() throws Exception {
        assertEquals("https://player.vimeo.com/video/76979871", shadowOf((WebView) open(play("Player"))).getLastLoadedUrl());
    }

    @Test
    public void localAndServerVideosPlayTheirUrl() throws Exception {
        assertEquals("file:///sdcard/sintel.mp4", shadowOf((VideoView) open(play("Sintel"))).getVideoURIString());
        assertEquals("https://download.blender.org/ED/ED_1024.avi", shadowOf((VideoView) open(play("Dream"))).getVideoURIString());
    }
}
