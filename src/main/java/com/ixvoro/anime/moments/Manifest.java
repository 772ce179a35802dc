/*
 * Holds the C2D_MESSAGE permission name string for this application package.
 */
package com.ixvoro.anime.moments;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixvoro.anime.moments.permission.C2D_MESSAGE";
    }
}
