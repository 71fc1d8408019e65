/* Stand-in for the Brightcove player SDK (not served by any registry): the display on the VisualOn
 * ("seamless") player, which keeps its settings. */
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.visualon.OSMPBasePlayer.voOSBasePlayer;

public class SeamlessVideoDisplayComponent extends VideoDisplayComponent {
    private final voOSBasePlayer seamlessPlayer = new voOSBasePlayer();
    private boolean startCapEnabled = true;
    private boolean closedCaptionsEnabled;
    private int bufferMaxSize;
    private int redraws;

    public SeamlessVideoDisplayComponent(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    public voOSBasePlayer getSeamlessPlayer() {
        return seamlessPlayer;
    }

    public void setStartCapEnabled(boolean enabled) {
        startCapEnabled = enabled;
    }

    public void setClosedCaptionsEnabled(boolean enabled) {
        closedCaptionsEnabled = enabled;
    }

    public boolean isClosedCaptionsEnabled() {
        return closedCaptionsEnabled;
    }

    public void setBufferMaxSize(int size) {
        bufferMaxSize = size;
    }

    /** Draws the current frame again (there is none here: it counts the requests). */
    public void redraw() {
        redraws++;
    }
}
