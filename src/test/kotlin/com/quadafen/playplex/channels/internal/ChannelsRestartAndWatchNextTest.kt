/*
 * Runs the app's channel and Play Next jobs under Robolectric against a BackendServer, which is
 * started once for the class on a free port and published through the playplex.configuration.url
 * system property. Each test either broadcasts a system action or calls a service's schedule
 * method. runJob then takes the one pending job for that JobService from the JobScheduler, starts
 * it with hand-built JobParameters, and pumps the main looper until the shadow reports it
 * finished. Results are read back from the TvProvider registered before each test, either as the
 * app channel's preview programs or as Watch Next rows.
 */
package com.quadafen.playplex.channels.internal

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract
import android.os.Looper
import android.os.PersistableBundle
import com.quadafen.playplex.channels.api.SynchronizeChannelsJobService
import com.quadafen.playplex.channels.internal.services.SyncWatchNextProgramsService
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.tv.TvProvider

/**
 * The home screen's channels after the TV boots or the app is updated: the broadcast, sent to the
 * app, schedules the channel synchronization, whose job puts the catalogue's featured row on the app
 * channel. The watch-next services keep the Play Next row from the sessions watched.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsRestartAndWatchNextTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The framework's JobScheduler holds the jobs left by the broadcast receivers and the schedule
     * methods; runJob picks them out from here by service class.
     */
    private val jobScheduler = app.getSystemService(JobScheduler::class.java)

    @Before
    fun registerTvProvider() {
        // Registers the TvProvider under TvContract's authority before each test, so the
        // TvContract URIs used by the jobs and by the helpers below resolve to it.
        Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
    }

    @Test
    fun bootCompletedSchedulesTheChannelSyncThatPutsTheFeaturedRowOnTheChannel() {
        broadcastAndSync(Intent.ACTION_BOOT_COMPLETED)
        // The job's own extras are checked in broadcastAndSync; here the channel's titles are
        // compared in weight order against the three featured titles.
        assertEquals(FEATURED, appChannelTitles())
    }

    @Test
    fun myPackageReplacedSchedulesTheChannelSyncThatPutsTheFeaturedRowOnTheChannel() {
        broadcastAndSync(Intent.ACTION_MY_PACKAGE_REPLACED)
        assertEquals(FEATURED, appChannelTitles())
    }

    @Test
    fun updateWatchNextChannelServicePutsTheWatchedEpisodeInPlayNextAtItsPosition() {
        // The last two numbers go in as they stand; only the first of them, 60_000, is expected
        // back as the program's last playback position.
        UpdateWatchNextChannelService.schedule(app, "mgid:stub:episode:harbour-lights-s1e2", 60_000, 2_580_000)
        runJob(UpdateWatchNextChannelService::class.java)

        // One program is expected: the episode's title from the catalogue, the position given to
        // schedule, and the continue type.
        assertEquals(listOf(Triple("Fog Warning", 60_000, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)), playNext())
    }

    @Test
    fun syncWatchNextProgramsServiceLoadsEachPlayNextProgramAgainKeepingItsPosition() {
        // Seeds a Play Next row as an earlier session would leave it: a stale title, the episode's
        // mgid as internal provider id, and a position of 1_000 ms.
        app.contentResolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, ContentValues().apply {
            put(TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE, "Old title")
            put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, "mgid:stub:episode:harbour-lights-s1e1")
            put(TvContract.WatchNextPrograms.COLUMN_TYPE, TvContract.WatchNextPrograms.TYPE_TV_EPISODE)
            put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
            put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, 1_000)
        })
        // The sync job should replace the stale title with the catalogue's title and keep the
        // position and the Watch Next type unchanged.
        SyncWatchNextProgramsService.schedule(app)
        runJob(SyncWatchNextProgramsService::class.java)

        assertEquals(listOf(Triple("The Last Ferry", 1_000, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)), playNext())
    }

    @Test
    fun syncWatchNextProgramsServiceKeepsTheOtherProgramsWhenOneEpisodeIsGone() {
        // The catalogue does not list the first mgid but does list the second. Only the listed row
        // is expected back, refreshed, so removing the unlisted row must not stop the refresh of
        // the row after it.
        for (mgid in listOf("mgid:stub:episode:no-longer-listed", "mgid:stub:episode:harbour-lights-s1e1")) {
            app.contentResolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, ContentValues().apply {
                put(TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE, "Old title")
                put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, mgid)
                put(TvContract.WatchNextPrograms.COLUMN_TYPE, TvContract.WatchNextPrograms.TYPE_TV_EPISODE)
                put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, 1_000)
            })
        }
        SyncWatchNextProgramsService.schedule(app)
        runJob(SyncWatchNextProgramsService::class.java)

        assertEquals(listOf(Triple("The Last Ferry", 1_000, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)), playNext())
    }

    /** Sends [action] to the app and runs the channel synchronization job it schedules. */
    private fun broadcastAndSync(action: String) {
        // setPackage limits the broadcast to this app's receivers. Idling the main looper runs
        // their onReceive, and the sync job has to be scheduled there before runJob looks for it.
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val job = runJob(SynchronizeChannelsJobService::class.java)
        // A job scheduled after a boot or a package replacement must carry needs_initialization as
        // true.
        assertEquals(true, job.extras.getBoolean("needs_initialization"))
    }

    /** Runs the pending job of [service] as the system would, until it reports it finished. */
    private fun runJob(service: Class<out JobService>): android.app.job.JobInfo {
        // single fails the test when no job, or more than one, is pending for this service class.
        val job = jobScheduler.allPendingJobs.single { it.service.className == service.name }
        // Robolectric creates the service directly instead of the system binding it, so onStartJob
        // is called by hand below.
        val running = Robolectric.buildService(service).create().get()
        running.onStartJob(jobParameters(job.id, job.extras))
        // The job may finish on another thread, so the loop idles the main looper every 20 ms to
        // run posted work. It fails with the service's name after 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        while (!shadowOf(running).isJobFinished) {
            check(System.currentTimeMillis() < deadline) { "${service.simpleName} did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return job
    }

    /** The parameters the system hands a job: only the id and the extras matter here. */
    private fun jobParameters(jobId: Int, extras: PersistableBundle): JobParameters {
        // JobParameters has no public constructor. The declared constructor with the most
        // parameters is opened by reflection and filled by parameter type.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        // Counts int parameters so that only the first int receives the job id. Later ints get 0,
        // booleans false, the bundle the job's extras, and any other type null; for example (int,
        // int, PersistableBundle) gets (jobId, 0, extras).
        var ints = 0
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.javaPrimitiveType -> if (ints++ == 0) jobId else 0
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> extras
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** The titles on the app's one channel, the heaviest first. */
    private fun appChannelTitles(): List<String> {
        // Exactly one channel must exist; otherwise check fails and reports the count.
        val channelId = app.contentResolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)!!.use {
            check(it.count == 1) { "${it.count} channels" }
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(TvContract.Channels._ID))
        }
        // Preview programs are paired with their weight in provider order and then sorted by
        // descending weight, so the highest weight comes first.
        return app.contentResolver.query(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                it.getInt(it.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_WEIGHT)) to
                    it.getString(it.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_TITLE))
            }.toList().sortedByDescending { it.first }.map { it.second }
        }
    }

    /** The Play Next row: each program's episode title, position and Watch Next type. */
    private fun playNext(): List<Triple<String, Int, Int>> =
        app.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                Triple(
                    it.getString(it.getColumnIndexOrThrow(TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE)),
                    it.getInt(it.getColumnIndexOrThrow(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS)),
                    it.getInt(it.getColumnIndexOrThrow(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE)),
                )
            }.toList()
        }

    companion object {
        /**
         * Expected titles in descending weight, which is the order appChannelTitles returns.
         */
        private val FEATURED = listOf("Harbour Lights", "Paper Planes", "Kitchen Rivals")
        /**
         * One server serves the whole class. Port 0 lets it take a free port, and start returns
         * its base URL.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())
        private val base = server.start(0).also {
            // Publishes the server's app-config endpoint under the property name read as
            // playplex.configuration.url, so the jobs' configuration requests reach this server.
            System.setProperty("playplex.configuration.url", "$it/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Clearing the property keeps later test classes from being sent to the stopped
            // server.
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
