/*
 * Holds the C2D_MESSAGE permission name string for this application package.
 */
package com.belnofen.piece.world;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.belnofen.piece.world.permission.C2D_MESSAGE";
    }
}
