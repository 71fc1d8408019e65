package com.quadafen.android.me.ui.format;

/**
 * The playable item texts under the package the video guide names; see
 * {@link com.quadafen.android.me.ui.formatters.PlayableItemFormatter}.
 */
public class PlayableItemFormatter extends com.quadafen.android.me.ui.formatters.PlayableItemFormatter {
    private PlayableItemFormatter() {
    }
}
