// Stand-in for the Cast Connect receiver SDK (com.google.android.gms:play-services-cast-tv,
// com.google.android.gms.cast.tv), which the registry does not serve; the served Cast framework gives its models.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

/** Handles a sender's media commands; the app overrides those it supports. */
public abstract class MediaCommandCallback {
    public Task<Void> onSelectTracksByType(String senderId, int type, List<MediaTrack> tracks) {
        return Tasks.forResult(null);
    }
}
