package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import kotlin.reflect.KClass

/**
 * Base for an activity's companion object: builds the Intent that starts the activity with its
 * argument of type [T] ([createIntent]) and reads that argument back inside it ([getArgument]).
 */
open class ActivityCreator<T>(val activityClass: KClass<out Activity>) {

    /** The argument [activity] was started with. */
    fun getArgument(activity: Activity): T = activity.fromSavedStateBundle()

    /** The argument this activity was started with. */
    @JvmName("getOwnArgument")
    fun Activity.getArgument(): T = fromSavedStateBundle()
}

/** An Intent that starts the activity with [argument]. */
fun <T : Parcelable> ActivityCreator<T>.createIntent(context: Context, argument: T): Intent =
    Intent(context, activityClass.java).withArgument(argument)

/** An Intent that starts an activity that takes no argument. */
@JvmName("createIntentWithoutArgument")
fun ActivityCreator<Unit>.createIntent(context: Context): Intent = Intent(context, activityClass.java)
