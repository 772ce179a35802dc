/*
 * Shows the Vimeo player page for the "id" extra in a JavaScript-enabled WebView.
 */
package com.belnofen.piece.world.vimeo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Vimeo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing extra is concatenated as the text "null".
        webView.loadUrl("https://player.vimeo.com/video/" + getIntent().getStringExtra("id"));
        setContentView(webView);
    }
}
