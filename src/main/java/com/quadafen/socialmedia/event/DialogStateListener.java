package com.quadafen.socialmedia.event;

/** Hears a session's dialogs being shown and closed. */
public interface DialogStateListener {
    void onShowing();

    void onClose();
}
