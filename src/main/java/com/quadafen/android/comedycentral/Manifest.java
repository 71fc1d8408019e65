/*
 * Defines the app's custom permission names as string constants under a nested permission class.
 */
package com.quadafen.android.comedycentral;

public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE = "com.quadafen.android.comedycentral.permission.C2D_MESSAGE";
    public static final String UA_DATA = "com.quadafen.android.comedycentral.permission.UA_DATA";

  }

}
