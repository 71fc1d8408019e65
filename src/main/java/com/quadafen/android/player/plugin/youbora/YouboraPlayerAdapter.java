/*
 * Bridges content playback to the Youbora library by forwarding the metric queries it overrides
 * (bitrate, throughput, duration, playhead, resource, rendition, dropped frames, player name and
 * version) to one YouboraContentDataHandler, which is also passed to the superclass. Besides these
 * getters, fireMicaRoundtrip pushes a custom event on demand, and getVersion reports the shared
 * DataHandler constant.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.HashMap;
import java.util.Map;

class YouboraPlayerAdapter extends PlayerAdapter {
    private static final String MICA_ROUNDTRIP = "MICARoundtrip";
    private static final String EVENT_KEY = "event";
    private static final String TIME_ELAPSED_KEY = "Time elapsed";

    private final YouboraContentDataHandler dataHandler;

    YouboraPlayerAdapter(YouboraContentDataHandler dataHandler) {
        super(dataHandler);
        this.dataHandler = dataHandler;
    }

    @Override
    public Long getBitrate() {
        return dataHandler.getBitrate();
    }

    @Override
    public Long getThroughput() {
        return dataHandler.getThroughput();
    }

    @Override
    public Double getDuration() {
        return dataHandler.getDuration();
    }

    @Override
    public Double getPlayhead() {
        return dataHandler.getPlayhead();
    }

    @Override
    public String getResource() {
        return dataHandler.getResource();
    }

    @Override
    public String getRendition() {
        return dataHandler.getRendition();
    }

    @Override
    public String getPlayerName() {
        return dataHandler.getPlayerName();
    }

    @Override
    public String getPlayerVersion() {
        return dataHandler.getPlayerVersion();
    }

    @Override
    public Integer getDroppedFrames() {
        return dataHandler.getDroppedFrames();
    }

    /**
     * Sends one custom event named MICARoundtrip, with the same name in its "event" parameter and
     * the handler's roundtrip value under the "Time elapsed" metric; the value is read once, at
     * the time of the call.
     */
    void fireMicaRoundtrip() {
        double elapsedTime = dataHandler.getMicaRoundtrip();

        Map<String, String> params = new HashMap<>();
        params.put(EVENT_KEY, MICA_ROUNDTRIP);

        Map<String, Double> metrics = new HashMap<>();
        metrics.put(TIME_ELAPSED_KEY, elapsedTime);

        this.fireEvent(MICA_ROUNDTRIP, params, metrics);
    }

    @Override
    public String getVersion() {
        return DataHandler.VERSION;
    }
}
