package com.ralleria.android.neutron.tv.channel

import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.tv.TvProvider

/** The system asks for the app's programs: the app channel is published with the catalogue's featured row. */
@RunWith(RobolectricTestRunner::class)
class InitializeProgramsReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Fires the system's broadcast and waits for the channel synchronization it schedules. */
    private fun initializePrograms() {
        InitializeProgramsReceiver().onReceive(app, Intent(TvContract.ACTION_INITIALIZE_PROGRAMS))
        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 30_000
        // Polls by tag, so jobs from both syncs in the same test are counted; the main looper is
        // idled on each turn so anything posted to the main thread runs.
        while (workManager.getWorkInfosByTag(SynchronizeChannelJobWorker::class.java.name).get().any { !it.state.isFinished }) {
            // Fails after 30 seconds instead of hanging if a job never finishes.
            check(System.currentTimeMillis() < deadline) { "the channel synchronization did not end" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Every job under the tag, including the first sync's, must have succeeded: a single
        // failed or cancelled job makes the set differ from SUCCEEDED alone.
        assertEquals(
            setOf(WorkInfo.State.SUCCEEDED),
            workManager.getWorkInfosByTag(SynchronizeChannelJobWorker::class.java.name).get().map { it.state }.toSet(),
        )
    }

    /** The channels the app published: their row ids and types. */
    private fun channels(): List<Pair<Long, String>> =
        app.contentResolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                it.getLong(it.getColumnIndexOrThrow(TvContract.Channels._ID)) to
                    it.getString(it.getColumnIndexOrThrow(TvContract.Channels.COLUMN_TYPE))
            }.toList()
        }

    /** The channel's program titles and the app's ids of them, the heaviest first. */
    private fun programs(channelId: Long): List<Pair<String, String>> =
        app.contentResolver.query(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                // Rows are sorted here by weight, heaviest first, and the weight is then dropped,
                // so the assertions do not depend on the provider's row order.
                Triple(
                    it.getInt(it.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_WEIGHT)),
                    it.getString(it.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_TITLE)),
                    it.getString(it.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID)),
                )
            }.toList().sortedByDescending { it.first }.map { it.second to it.third }
        }

    @Test
    fun theAppChannelGetsTheFeaturedRowAndASecondSyncReplacesWhatLeftIt() {
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)

        initializePrograms()

        val (channelId, type) = channels().single()
        assertEquals(TvContract.Channels.TYPE_PREVIEW, type)
        val featured = listOf("Harbour Lights", "Paper Planes", "Kitchen Rivals")
        // The featured row's titles, in the order given by the weights the sync wrote.
        assertEquals(featured, programs(channelId).map { it.first })

        // A program the featured row no longer holds leaves the channel on the next synchronization;
        // the others are updated in place, not added again.
        app.contentResolver.insert(
            TvContract.buildPreviewProgramsUriForChannel(channelId),
            ContentValues().apply {
                put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
                put(TvContract.PreviewPrograms.COLUMN_TITLE, "Gone")
                put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, "mgid:gone")
                // Had it survived, programs() would list "Gone" wherever its weight of 10 sorts
                // it, so the equal list below shows it was removed.
                put(TvContract.PreviewPrograms.COLUMN_WEIGHT, 10)
            },
        )
        initializePrograms()

        assertEquals(featured, programs(channelId).map { it.first })
        // Still exactly one channel with the same id: the second sync reused the channel rather
        // than publishing a new one.
        assertEquals(listOf(channelId), channels().map { it.first })
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        /**
         * start returns the server's base URL, which is used to set the configuration URL property
         * when the companion object is initialized, before any test.
         */
        private val base = server.start(0).also {
            System.setProperty("playplex.configuration.url", "$it/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clears the property, so later test classes do not reach this stopped server.
            System.clearProperty("playplex.configuration.url")
        }
    }
}
