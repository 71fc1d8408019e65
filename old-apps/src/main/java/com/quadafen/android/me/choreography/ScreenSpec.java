package com.quadafen.android.me.choreography;

import android.os.Bundle;

/**
 * What a navigation asks for: a screen's type and the arguments it opens with.
 */
public interface ScreenSpec {
    Class<? extends Screen> getScreenType();

    void setArguments(Bundle arguments);
}
