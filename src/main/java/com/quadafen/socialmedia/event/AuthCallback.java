package com.quadafen.socialmedia.event;

import com.quadafen.socialmedia.Session;
import com.quadafen.socialmedia.exception.AuthException;

/** The end of a sign-in or registration: the signed-in session, or why it failed. */
public interface AuthCallback {
    void onSuccess(Session session);

    void onFail(Session session, AuthException exception);
}
