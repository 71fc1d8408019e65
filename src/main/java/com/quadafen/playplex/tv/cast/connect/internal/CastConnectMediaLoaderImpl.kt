/*
 * Turns Cast Connect load commands into CastData for the app. init must run first: it fetches the
 * receiver context and registers MediaInfoProcessing, whose onLoad stores the id and kids flag
 * from the request metadata. processCastConnectLoadIntent hands a launch intent to the media
 * manager and, if the manager handles it, returns whatever castData the last onLoad stored.
 */
package com.quadafen.playplex.tv.cast.connect.internal

import android.content.Intent
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.android.gms.cast.tv.media.MediaException
import com.google.android.gms.cast.tv.media.MediaLoadCommandCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ralleria.android.neutron.modulesapi.chromecast.castconnect.CastConnectMediaLoader
import com.ralleria.android.neutron.modulesapi.chromecast.castconnect.CastData
import javax.inject.Inject

internal class CastConnectMediaLoaderImpl @Inject constructor(): CastConnectMediaLoader {

    private lateinit var castReceiverContext: CastReceiverContext

    /**
     * Stays NONE until a load command with media info arrives.
     */
    private var castData: CastData = CastData.NONE

    override fun init() {
        castReceiverContext = CastReceiverContext.getInstance()
        castReceiverContext.mediaManager.setMediaLoadCommandCallback(MediaInfoProcessing())
    }

    override fun processCastConnectLoadIntent(intent: Intent): CastData {
        val mediaManager = CastReceiverContext.getInstance().mediaManager

        return if (mediaManager.onNewIntent(intent)) {
            castData
        } else {
            // For an intent the media manager does not handle, pending media status changes are
            // cleared and NONE is returned.
            mediaManager.mediaStatusModifier.clear()
            CastData.NONE
        }
    }

    inner class MediaInfoProcessing : MediaLoadCommandCallback() {

        override fun onLoad(
            senderId: String?,
            mediaLoadRequestData: MediaLoadRequestData
        ): Task<MediaLoadRequestData> {
            // A request without media info fails with LOAD_FAILED and leaves castData unchanged.
            return if(mediaLoadRequestData.mediaInfo == null) {
                Tasks.forException(
                    MediaException(
                        MediaError.Builder()
                            .setDetailedErrorCode(MediaError.DetailedErrorCode.LOAD_FAILED)
                            .setReason("INVALID_REQUEST").build()
                    )
                )
            } else {
                with(mediaLoadRequestData.mediaInfo?.metadata) {
                    // Missing metadata or rawId gives an empty id; toBoolean is true only for
                    // "true" in any case, so "TRUE" gives true while "yes" or null gives false.
                    val id = this?.getString("rawId") ?: ""
                    val isKidsContent = this?.getString("IsKidsContent").toBoolean()
                    castData = CastData(id, isKidsContent)
                }
                // Adopts the request as the current media status and broadcasts it to senders
                // before the task completes.
                castReceiverContext.mediaManager.run {
                    this.setDataFromLoad(mediaLoadRequestData)
                    this.broadcastMediaStatus()
                }

                return Tasks.forResult(mediaLoadRequestData)
            }
        }
    }
}
