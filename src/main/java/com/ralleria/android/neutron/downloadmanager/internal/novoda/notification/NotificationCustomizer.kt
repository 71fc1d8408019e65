/*
 * Decides how each download batch status is shown as a notification and builds that notification,
 * giving user-started batches their batch title and a status-specific text while all others get a
 * generic title. Batch ids enter the shared userInitiatedIds set through
 * onDownloadInitializedByUser. Both notificationDisplayState and customNotificationFrom read that
 * set, and an id leaves it once a status in FINISHED_STATES has been built. A batch is only
 * treated as user-started if onDownloadInitializedByUser ran before its statuses arrive.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda.notification

import android.app.Notification
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatus.Status
import com.novoda.downloadmanager.DownloadBatchStatus.Status.DELETED
import com.novoda.downloadmanager.DownloadBatchStatus.Status.DELETING
import com.novoda.downloadmanager.DownloadBatchStatus.Status.DOWNLOADED
import com.novoda.downloadmanager.DownloadBatchStatus.Status.ERROR
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.downloadmanager.R
import com.ralleria.android.neutron.downloadmanager.internal.novoda.FINISHED_STATES

private const val NOT_INDETERMINATE = false

class NotificationCustomizer(
    private val resources: Resources,
    @param:DrawableRes private val notificationIcon: Int
) : com.novoda.downloadmanager.NotificationCustomizer<DownloadBatchStatus> {

    /**
     * Raw batch ids of user-started downloads; because it is a set, registering the same id twice
     * keeps a single entry.
     */
    @VisibleForTesting
    val userInitiatedIds = mutableSetOf<String>()

    override fun notificationDisplayState(payload: DownloadBatchStatus): NotificationDisplayState {
        return when {
            // Checked first, so a downloading batch gets the persistent notification whether or
            // not the user started it.
            payload.status() == Status.DOWNLOADING -> NotificationDisplayState.SINGLE_PERSISTENT_NOTIFICATION
            // Any other status of a user-started batch, including errors and completion, becomes a
            // dismissible stacked notification; all remaining cases are hidden.
            fromUser(payload) -> NotificationDisplayState.STACK_NOTIFICATION_DISMISSIBLE
            else -> NotificationDisplayState.HIDDEN_NOTIFICATION
        }
    }

    override fun customNotificationFrom(
        builder: NotificationCompat.Builder,
        payload: DownloadBatchStatus
    ): Notification {
        val notification = if (fromUser(payload).not()) {
            builder
                .setSmallIcon(notificationIcon)
                .setContentTitle(resources.getString(R.string.generic_download_title))
                .build()
        } else customNotificationWhenInitializedByUser(payload, builder)
        // Runs after the notification is built so the finished status of a user-started batch
        // still gets its custom text; forgetting first would fall back to the generic title.
        forgetIfFinished(payload)
        return notification
    }

    /**
     * Returns the set's add result, which is false when the id was already registered.
     */
    fun onDownloadInitializedByUser(id: String) = userInitiatedIds.add(id)

    private fun forgetIfFinished(payload: DownloadBatchStatus) {
        if (FINISHED_STATES.contains(payload.status())) {
            userInitiatedIds.remove(payload.downloadBatchId.rawId())
        }
    }

    private fun fromUser(payload: DownloadBatchStatus): Boolean {
        return userInitiatedIds.contains(payload.downloadBatchId.rawId())
    }

    private fun customNotificationWhenInitializedByUser(
        payload: DownloadBatchStatus,
        builder: NotificationCompat.Builder
    ): Notification {
        val title = payload.downloadBatchTitle.asString()
        builder
            .setSmallIcon(notificationIcon)
            .setContentTitle(title)
        // Deleted and deleting share one text; any status not listed here, such as downloading,
        // gets a progress bar.
        return when (payload.status()) {
            DELETED, DELETING -> customizeContentText(builder) {
                it.getString(R.string.download_notification_deleted)
            }
            ERROR -> customizeContentText(builder) {
                val error = payload.downloadError()
                // With no error or no error type, an empty string fills the message placeholder.
                val errorMessage = error?.type()?.name.orEmpty()
                Text.of(
                    R.string.download_notification_error,
                    "message" to errorMessage
                )
                    .get(it)
                    .toString()
            }

            DOWNLOADED -> customizeContentText(builder) {
                it.getString(R.string.download_notification_completed)
            }
            else -> createProgressNotification(builder, payload)
        }
    }

    /**
     * The bar's max is 100 and its current value is the payload's own percentage, the same value
     * the percent text shows.
     */
    private fun createProgressNotification(
        builder: NotificationCompat.Builder,
        payload: DownloadBatchStatus
    ) =
        builder.setProgress(
            100,
            payload.percentageDownloaded(),
            NOT_INDETERMINATE
        )
            .customizeContentText {
                // For example, a payload at 42 percent sets the bar to 42 of 100 and fills the
                // percent placeholder with "42".
                Text.of(
                    R.string.download_notification_progress,
                    "percent" to payload.percentageDownloaded().toString()
                )
                    .get(it)
                    .toString()
            }

    private fun NotificationCompat.Builder.customizeContentText(retrieveString: (Resources) -> String): Notification =
        setContentText(retrieveString.invoke(resources)).build()

    /**
     * Without a distinct JVM name, this overload and the Builder extension above would compile to
     * the same signature, taking a Builder and a function.
     */
    @JvmName("customizeBuilderContentText")
    private fun customizeContentText(builder: NotificationCompat.Builder, retrieveString: (Resources) -> String): Notification =
        builder.customizeContentText(retrieveString)
}
