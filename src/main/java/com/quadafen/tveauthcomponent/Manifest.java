/*
 * Constant holder for two custom permission name strings declared under the app's package
 * namespace.
 */
package com.quadafen.tveauthcomponent;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quadafen.android.comedycentral.permission.C2D_MESSAGE";
        public static final String UA_DATA = "com.quadafen.android.comedycentral.permission.UA_DATA";
    }
}
