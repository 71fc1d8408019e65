package com.quadafen.socialmedia.event;

import com.quadafen.socialmedia.Session;
import com.quadafen.socialmedia.SessionState;

/** Hears each change of a session's state. */
public interface SessionStateListener {
    void update(Session session, SessionState state);
}
