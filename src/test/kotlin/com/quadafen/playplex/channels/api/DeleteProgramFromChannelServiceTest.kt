/*
 * Checks that DeleteProgramFromChannelService.schedule puts a job carrying the program id into the
 * JobScheduler, and that running that job deletes the preview program's URI through the content
 * resolver. The job is run by building JobParameters by reflection from the pending job's id and
 * extras and calling onStartJob on a Robolectric-created service. Deletes are read from the shadow
 * content resolver.
 */
package com.quadafen.playplex.channels.api

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.media.tv.TvContract
import android.os.PersistableBundle
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A program the user took off the home screen is deleted from the app's preview channel. */
@RunWith(RobolectricTestRunner::class)
class DeleteProgramFromChannelServiceTest {

    /** The parameters the system hands a job: only the extras matter here. */
    private fun jobParameters(jobId: Int, extras: PersistableBundle): JobParameters {
        // Takes the constructor with the most parameters and makes it accessible, since it is not
        // public.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        // Counts int parameters: only the first gets the job id, so this relies on the id being
        // the first int the constructor takes.
        var ints = 0
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                // Later ints get 0 and booleans false; the bundle gets the extras, and every other
                // parameter gets null.
                Int::class.javaPrimitiveType -> if (ints++ == 0) jobId else 0
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> extras
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    @Test
    fun theScheduledJobDeletesThePreviewProgramFromTheTvProvider() {
        // The IO scheduler is replaced by trampoline, so the delete runs on this thread inside
        // onStartJob; the reset below restores the default handlers.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        // Scheduling program 42 leaves exactly one pending job, with 42 under program_id.
        DeleteProgramFromChannelService.schedule(app, 42L)
        val job = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()
        assertEquals(42L, job.extras.getLong("program_id"))

        val service = Robolectric.buildService(DeleteProgramFromChannelService::class.java).create().get()
        service.onStartJob(jobParameters(job.id, job.extras))
        RxJavaPlugins.reset()

        val deleted = shadowOf(app.contentResolver).deletedUris
        // Exactly one delete, of the preview program URI for 42.
        assertEquals(listOf(TvContract.buildPreviewProgramUri(42L)), deleted)
    }

    @Test
    fun twoProgramsTakenOffTogetherEachKeepTheirOwnJob() {
        val app = RuntimeEnvironment.getApplication()
        // Two ids scheduled one after another; if the second job replaced the first, only one id
        // would be left.
        DeleteProgramFromChannelService.schedule(app, 1L)
        DeleteProgramFromChannelService.schedule(app, 10_001L)

        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // Compared as sets, so the order of pending jobs does not matter.
        assertEquals(setOf(1L, 10_001L), jobs.map { it.extras.getLong("program_id") }.toSet())
    }
}
