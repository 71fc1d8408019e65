package com.quadafen.android.tveauthcomponent.component;

/** The pass's authorization answer for a resource. */
public enum AuthorizationStatus {
    AUTHORIZED,
    NOT_AUTHORIZED
}
