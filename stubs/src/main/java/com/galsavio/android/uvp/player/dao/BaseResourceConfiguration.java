// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;
import android.view.View;
import java.util.HashMap;
import java.util.Map;

/** A resource to play: the surface it is drawn on and its metadata by numeric key. */
public abstract class BaseResourceConfiguration implements ResourceConfigurationInterface {
    /** The key of a custom resource's provider (an AbstractResourceProvider). */
    public static final int KEY_RESOURCE_PROVIDER = 1000;
    /** The key of the position (seconds) a DAI stream starts at. */
    public static final int KEY_START_POSITION_SECONDS = 607;

    private final Context context;
    private final int id;
    private final Map<Integer, Object> metadata = new HashMap<>();
    private View videoSurface;

    protected BaseResourceConfiguration(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    public Context getContext() {
        return context;
    }

    public int getId() {
        return id;
    }

    public View getVideoSurface() {
        return videoSurface;
    }

    public void setVideoSurface(View videoSurface) {
        this.videoSurface = videoSurface;
    }

    public void setMetadata(int key, Object value) {
        metadata.put(key, value);
    }

    @Override
    public Object getMetadata(int key) {
        return metadata.get(key);
    }
}
