/*
 * Holds two permission name strings as constants in a nested permission class, read without
 * creating objects.
 */
package com.quadafen.android.bento;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE="com.quadafen.android.comedycentral.permission.C2D_MESSAGE";
		public static final java.lang.String UA_DATA="com.quadafen.android.comedycentral.permission.UA_DATA";
	}
}
