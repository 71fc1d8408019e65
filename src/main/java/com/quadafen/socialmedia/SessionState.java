package com.quadafen.socialmedia;

/** Where a {@link Session} stands in its sign-in and registration flow. */
public enum SessionState {
    READY,
    READY_HAS_AUTH_TICKET,
    AUTHENTICATING,
    AUTHENTICATED,
    SIGNED_OUT,
    USER_CREATING_ACCOUNT,
    USER_COMPLETING_ACCOUNT
}
