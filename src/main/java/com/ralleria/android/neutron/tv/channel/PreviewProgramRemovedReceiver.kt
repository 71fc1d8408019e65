/*
 * Broadcast receiver that, for the preview-program-disabled action while the app channel is
 * enabled, schedules deletion of that program through DeleteProgramFromChannelService. Hilt
 * injects channelConfig inside super.onReceive, so that call must run before the field is read.
 */
package com.ralleria.android.neutron.tv.channel

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.quadafen.playplex.channels.api.DeleteProgramFromChannelService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles the PREVIEW_PROGRAM_BROWSABLE_DISABLED broadcast by scheduling the removal
 * of the affected program from the preview channel.
 */
@AndroidEntryPoint
class PreviewProgramRemovedReceiver : Hilt_PreviewProgramRemovedReceiver() {
    private companion object {
        const val LOG_TAG = "PreviewRemovedReceiver"
    }

    @Inject
    lateinit var channelConfig: ChannelConfig

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d(LOG_TAG, "android.media.tv.action.PREVIEW_PROGRAM_BROWSABLE_DISABLED received")
        // The action is checked here even though the log line above is written for every broadcast
        // received.
        val isPreviewProgramBrowsableDisabled =
            intent.action == "android.media.tv.action.PREVIEW_PROGRAM_BROWSABLE_DISABLED"
        if (channelConfig.appChannelEnabled && isPreviewProgramBrowsableDisabled) {
            removeProgramFromPreviewChannel(context, intent.getExtraPreviewProgramId())
        }
    }

    private fun removeProgramFromPreviewChannel(context: Context, id: Long) {
        Log.d(LOG_TAG, "Removing program with id $id")
        DeleteProgramFromChannelService.schedule(context, id)
    }

    /**
     * Returns -1 only when the intent has no extras; Bundle.getLong yields 0 when extras exist but
     * lack the id key.
     */
    private fun Intent.getExtraPreviewProgramId(): Long {
        return extras?.getLong("android.media.tv.extra.PREVIEW_PROGRAM_ID") ?: -1
    }
}
