// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

/** A resource whose media an app's resource provider loads (metadata key 1000). */
public class CustomResourceConfiguration extends ResourceConfiguration {
    public CustomResourceConfiguration(Context context, int id) {
        super(context, id);
    }
}
