/*
 * Holds the YouTube developer key and checks whether the YouTube app is installed.
 */
package com.belnofen.piece.world.Util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class Constant_Api {

    // Fill in your YouTube developer key.
    public static final String YOUR_DEVELOPER_KEY = "";

    /**
     * Asks the package manager for the YouTube package; NameNotFoundException means it is absent,
     * giving false.
     */
    public static boolean isAppInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
