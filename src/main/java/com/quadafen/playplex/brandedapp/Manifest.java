package com.quadafen.playplex.brandedapp;

public final class Manifest {
    public static final class permission {
		/**
		 * Both names begin with this build's application id, com.quadafen.android.comedycentral.
		 */
		public static final String C2D_MESSAGE="com.quadafen.android.comedycentral.permission.C2D_MESSAGE";
		public static final String RECEIVE_ADM_MESSAGE="com.quadafen.android.comedycentral.permission.RECEIVE_ADM_MESSAGE";
	}
}
