/*
 * Reports ad playback to the Youbora library: the handler passed to the superclass also answers ad
 * position queries, and the version comes from the shared DataHandler constant.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

class YouboraAdAdapter extends PlayerAdapter {

    private final YouboraAdDataHandler dataHandler;

    YouboraAdAdapter(YouboraAdDataHandler dataHandler) {
        super(dataHandler);
        this.dataHandler = dataHandler;
    }

    @Override
    public PlayerAdapter.AdPosition getPosition() {
        return dataHandler.getAdPosition();
    }

    @Override
    public String getVersion() {
        return DataHandler.VERSION;
    }
}
