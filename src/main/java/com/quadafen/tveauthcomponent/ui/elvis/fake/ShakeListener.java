/*
 * Detects a shake of the device from the accelerometer and opens the fake Elvis dialog over the
 * current activity. setParentActivity must run first: it records the activity and sensor manager
 * in static fields, creates or re-registers the single listener, and unregisters it when that
 * activity pauses. Each reading is stored as its difference from the previous one, and at most
 * every 100 ms checkForShake counts swings past ±2.0 on each axis within the last 1.5 seconds. A
 * static open-dialog count, raised here and lowered by FakeElvisDialogFragment, lets only one
 * dialog be opened at a time.
 */
package com.quadafen.tveauthcomponent.ui.elvis.fake;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import com.quadafen.android.util.ActivityLifecycleMonitor;

import java.util.ArrayList;
import java.util.List;

public class ShakeListener implements SensorEventListener
{
   /**
    * Minimum milliseconds between two checkForShake runs.
    */
   private static final int SHAKE_CHECK_THRESHOLD = 100;

   /**
    * How long, in milliseconds, a data point counts towards a shake.
    */
   private static final long KEEP_DATA_POINTS_FOR = 1500L;
   /**
    * Swings needed in each direction on one axis, e.g. four positive and four negative on x.
    */
   private static final long MINIMUM_EACH_DIRECTION = 4L;
   /**
    * A reading difference must pass this value, or its negative, to count as a swing.
    */
   private static final float POSITIVE_COUNTER_THRESHHOLD = 2.0F;
   private static final float NEGATIVE_COUNTER_THRESHHOLD = -2.0F;
   // 1.0 seconds
   private static final int IGNORE_EVENTS_AFTER_SHAKE = 1000;

   /**
    * The one registered listener; static so the lifecycle callbacks and static methods can reach
    * it.
    */
   static private ShakeListener instance;

   private long lastUpdate;

   private List<DataPoint> dataPoints = new ArrayList<>();

   private long lastShake = 0L;

   private float last_x = 0F;
   private float last_y = 0F;
   private float last_z = 0F;

   static SensorManager sensorManager;
   static Activity parentActivity;
   /**
    * Dialogs opened but not yet reported closed; 0 means a new dialog may open.
    */
   private static int dialogCount = 0;

   public static void setParentActivity(Activity parentActs)
   {
      // A monitor is created only when the activity changes, so calling again from the same
      // activity's onResume adds no second monitor.
      if (parentActs != parentActivity)
      {
         // The listener stops when the parent activity pauses (the setParentActivity of its
         // onResume starts it again), and a destroyed parent is let go.
         new ActivityLifecycleMonitor(parentActs)
         {
            @Override protected void onActivityPaused()
            {
               // Checked so a pause of an activity that is no longer the parent does not
               // unregister the listener.
               if (parentActivity == activity)
               {
                  sensorManager.unregisterListener(instance);
               }
            }

            @Override protected void onActivityDestroyed()
            {
               if (parentActivity == activity)
               {
                  parentActivity = null;
               }
            }
         };
      }
      parentActivity = parentActs;
      // sensorManager must be set before the constructor runs, because the constructor registers
      // on it. Later calls replace the activity and register the same instance again.
      sensorManager = (SensorManager) parentActivity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
      if (instance == null)
      {
         instance = new ShakeListener();
      }
      else
      {
         // The same instance is registered again, e.g. after a pause unregistered it.
         sensorManager.registerListener(instance, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
      }
   }

   public ShakeListener()
   {
      // Expects the static sensorManager to be set already, as setParentActivity does.
      sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
   }

   /**
    * Called when values have changed.
    *
    * @param event the sensor event with the new values
    */
   public void onSensorChanged(SensorEvent event)
   {
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
      {
         long curTime = System.currentTimeMillis();
         // Readings within one second of a detected shake are dropped so the same motion does not
         // open twice.
         if ((lastShake != 0L) && (curTime - lastShake < IGNORE_EVENTS_AFTER_SHAKE))
         {
            return;
         }
         float x = event.values[0];
         float y = event.values[1];
         float z = event.values[2];

         // Zero values mean there is no previous reading, as at start or after a shake reset, so
         // this reading only seeds last_x, last_y and last_z.
         if ((last_x != 0) && (last_y != 0) && (last_z != 0))
         {
            if ((last_x != x) || (last_y != y) || (last_z != z))
            {
               // Stores the change between readings, not the raw acceleration.
               DataPoint dp = new DataPoint(last_x - x, last_y - y, last_z - z, curTime);
               dataPoints.add(dp);

               if ((curTime - lastUpdate) > SHAKE_CHECK_THRESHOLD)
               {
                  lastUpdate = curTime;
                  checkForShake();
               }
            }
         }

         last_x = x;
         last_y = y;
         last_z = z;
      }
   }

   @Override public void onAccuracyChanged(Sensor sensor, int accuracy)
   {
      // do nothing
   }

   public void checkForShake()
   {
      long oldest = System.currentTimeMillis() - KEEP_DATA_POINTS_FOR;
      // Points are appended in time order, so removing from the front until one is new enough
      // drops all stale points.
      while ((dataPoints.size() > 0) && ((dataPoints.get(0)).atTimeMilliseconds < oldest))
      {
         dataPoints.remove(0);
      }

      int posCounterX = 0;
      int negCounterX = 0;
      int oldSignX = 0;

      int posCounterY = 0;
      int negCounterY = 0;
      int oldSignY = 0;

      int posCounterZ = 0;
      int negCounterZ = 0;
      int oldSignZ = 0;

      for (DataPoint dp : dataPoints)
      {
         // A counter rises only when the sign flips. Example for x differences +3, +4, -3, +5,
         // -2.5: positive 2 and negative 2, since +4 repeats the sign.
         if (dp.x > POSITIVE_COUNTER_THRESHHOLD && oldSignX < 1)
         {
            posCounterX++;
            oldSignX = 1;
         }
         if (dp.x < NEGATIVE_COUNTER_THRESHHOLD && oldSignX > -1)
         {
            negCounterX++;
            oldSignX = -1;
         }
         if (dp.y > POSITIVE_COUNTER_THRESHHOLD && oldSignY < 1)
         {
            posCounterY++;
            oldSignY = 1;
         }
         if (dp.y < NEGATIVE_COUNTER_THRESHHOLD && oldSignY > -1)
         {
            negCounterY++;
            oldSignY = -1;
         }
         if (dp.z > POSITIVE_COUNTER_THRESHHOLD && oldSignZ < 1)
         {
            posCounterZ++;
            oldSignZ = 1;
         }
         if (dp.z < NEGATIVE_COUNTER_THRESHHOLD && oldSignZ > -1)
         {
            negCounterZ++;
            oldSignZ = -1;
         }
      }

      // A shake needs at least four positive and four negative swings on the same axis; counts
      // from different axes are not combined.
      boolean shakeDetected = ((posCounterX >= MINIMUM_EACH_DIRECTION) && (negCounterX >= MINIMUM_EACH_DIRECTION)) || ((posCounterY >= MINIMUM_EACH_DIRECTION) && (negCounterY >= MINIMUM_EACH_DIRECTION)) || ((posCounterZ >= MINIMUM_EACH_DIRECTION) && (negCounterZ >= MINIMUM_EACH_DIRECTION));
      if (shakeDetected)
      {
         lastShake = System.currentTimeMillis();

         // Zeroed so the next reading after the pause only seeds the previous values.
         last_x = 0F;
         last_y = 0F;
         last_z = 0F;
         dataPoints.clear();

         // Motion is still reset when a dialog is open, but no second dialog opens.
         if (dialogCount == 0)
         {
            dialogCount++;
            Toast.makeText(parentActivity, "Opening fake Elvis...", Toast.LENGTH_SHORT).show();
            triggerShakeDetected();
         }
      }
   }

   /**
    * Opens the dialog as a detected shake would, without sensor data; parentActivity must already
    * be set.
    */
   public static void emulateDeviceShaked()
   {
      if (dialogCount == 0)
      {
         if (dialogCount == 0)
         {
            dialogCount++;
            Toast.makeText(parentActivity, "Opening fake Elvis...", Toast.LENGTH_SHORT).show();
            FakeElvisDialogFragment fragment = FakeElvisDialogFragment.getInstance();
            android.app.FragmentManager fm = parentActivity.getFragmentManager();
            // Show the dialog.
            fm.beginTransaction().add(fragment, null).commitAllowingStateLoss();
         }
      }
   }

   protected void triggerShakeDetected()
   {
      FakeElvisDialogFragment fragment = FakeElvisDialogFragment.getInstance();
      android.app.FragmentManager fm = parentActivity.getFragmentManager();
      // Show the dialog.
      fm.beginTransaction().add(fragment, null).commitAllowingStateLoss();
   }

   /**
    * Must be called once for each dialog closed, or no later shake opens one.
    */
   public static void dialogDismissed()
   {
      dialogCount--;
   }

   /**
    * Holds one reading difference per axis and the time it was taken.
    */
   private class DataPoint
   {
      public float x;
      public float y;
      public float z;
      public long atTimeMilliseconds;

      public DataPoint(float x, float y, float z, long atTimeMilliseconds)
      {
         this.x = x;
         this.y = y;
         this.z = z;
         this.atTimeMilliseconds = atTimeMilliseconds;
      }
   }
}
