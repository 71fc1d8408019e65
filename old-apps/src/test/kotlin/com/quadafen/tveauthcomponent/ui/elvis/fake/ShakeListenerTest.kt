/*
 * A Robolectric test of how ShakeListener follows its parent activity's lifecycle. With an
 * accelerometer added, setting the parent registers a sensor listener, and pausing removes it.
 * After a resume, the test sets the parent again before expecting a listener. Destroying the
 * activity must leave no listener and a null parentActivity.
 */
package com.quadafen.tveauthcomponent.ui.elvis.fake

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ShakeListenerTest {

    @Test
    fun theAccelerometerListensOnlyWhileTheParentIsInFrontAndAFinishedParentIsLetGo() {
        val sensors = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        )
        // Adds an accelerometer to the shadow SensorManager before any listener registers.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // setup() creates, starts and resumes the activity, so it is in front when it becomes the
        // parent.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        ShakeListener.setParentActivity(controller.get())
        // The listener must exist as soon as the parent is set.
        assertTrue(sensors.listeners.isNotEmpty())

        controller.pause()
        // Pausing the activity alone, with no call into ShakeListener, must remove the listener.
        assertTrue(sensors.listeners.isEmpty())

        // as the auth component's activities do on resume
        controller.resume()
        // Setting the same activity again after resume must register the listener again.
        ShakeListener.setParentActivity(controller.get())
        assertFalse(sensors.listeners.isEmpty())

        // Runs the full teardown; the two checks that follow require both unregistering and
        // dropping the reference to the finished activity.
        controller.pause().stop().destroy()
        assertTrue(sensors.listeners.isEmpty())
        assertNull(ShakeListener.parentActivity)
    }
}
