// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

/** What the player reads of a resource: its metadata by key. */
public interface ResourceConfigurationInterface {
    Object getMetadata(int key);
}
