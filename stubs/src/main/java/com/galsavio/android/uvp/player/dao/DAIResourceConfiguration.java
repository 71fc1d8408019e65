// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

/** A stream with server-side inserted ads; the stand-in plays one ad break before its content. */
public class DAIResourceConfiguration extends ResourceConfiguration {
    public DAIResourceConfiguration(Context context, int id) {
        super(context, id);
    }
}
