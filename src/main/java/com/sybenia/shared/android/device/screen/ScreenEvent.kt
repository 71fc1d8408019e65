package com.sybenia.shared.android.device.screen

/** A change of the screen's power, screen saver or HDMI audio state. */
enum class ScreenEvent {
    SCREEN_ON,
    SCREEN_OFF,
    SCREEN_SAVER_ON,
    SCREEN_SAVER_OFF,
    HDMI_AUDIO_PLUGGED_IN,
    HDMI_AUDIO_UNPLUGGED,
}
