/*
 * Keeps the screen power state and the HDMI audio input state across screen events and reports
 * both to the video reporter as on or off strings after every event.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import com.sybenia.shared.android.device.screen.ScreenEvent
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import javax.inject.Inject

class SendDisplayAwarenessUseCase @Inject constructor(
    private val reporter: VideoReporter,
) {
    private val stateOn = "on"
    private val stateOff = "off"
    /**
     * Both states start as on and persist between calls, so each report pairs the latest value of
     * each.
     */
    private var powerState = stateOn
    private var inputState = stateOn

    operator fun invoke(event: ScreenEvent) {
        when (event) {
            ScreenEvent.SCREEN_ON -> powerState = stateOn
            ScreenEvent.SCREEN_OFF -> powerState = stateOff
            ScreenEvent.HDMI_AUDIO_PLUGGED_IN -> inputState = stateOn
            ScreenEvent.HDMI_AUDIO_UNPLUGGED -> inputState = stateOff
            else -> {
                // Unhandled
            }
        }
        // Runs for unhandled events too, repeating the current pair; SCREEN_OFF then
        // HDMI_AUDIO_UNPLUGGED sends off/on, then off/off.
        reporter.onDeviceDisplayChanged(powerState, inputState)
    }
}
