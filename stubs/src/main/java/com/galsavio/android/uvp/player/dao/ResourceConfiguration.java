// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

/** A plain resource configuration. */
public class ResourceConfiguration extends BaseResourceConfiguration {
    public ResourceConfiguration(Context context, int id) {
        super(context, id);
    }
}
