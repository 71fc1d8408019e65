package com.ralleria.android.neutron.commons.dagger.savedstate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

/**
 * A screen's arguments travel as one Parcelable under one key: in the Intent's extras for an
 * activity, in the arguments Bundle for a fragment. A view model's SavedStateHandle is seeded from
 * those, so it reads the same key. The navigation graphs name their argument "argument" too, so
 * screens reached through them read it the same way.
 */
const val SAVED_STATE_ARGUMENT_KEY = "argument"

/** A Bundle holding this argument under the shared key. */
fun Parcelable.toSavedStateBundle(): Bundle =
    Bundle().apply { putParcelable(SAVED_STATE_ARGUMENT_KEY, this@toSavedStateBundle) }

/** Puts [argument] into this Intent's extras and returns the Intent. */
fun Intent.withArgument(argument: Parcelable): Intent =
    putExtra(SAVED_STATE_ARGUMENT_KEY, argument)

/** Puts [argument] into this fragment's arguments, keeping the others, and returns the fragment. */
fun <F : Fragment> F.withArgument(argument: Parcelable): F = apply {
    arguments = (arguments ?: Bundle()).apply { putParcelable(SAVED_STATE_ARGUMENT_KEY, argument) }
}

/** Whether this Intent already carries an argument. */
fun Intent.hasSavedStateBundle(): Boolean = hasExtra(SAVED_STATE_ARGUMENT_KEY)

/** The argument of this Bundle (null when there is none). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Bundle?.fromSavedStateBundle(): T = this?.getParcelable<Parcelable>(SAVED_STATE_ARGUMENT_KEY) as T

/** The argument the activity was started with. */
fun <T> Activity.fromSavedStateBundle(): T = intent?.extras.fromSavedStateBundle()

/** The argument the fragment was created with. */
fun <T> Fragment.fromSavedStateBundle(): T = arguments.fromSavedStateBundle()

@JvmName("fromActivitySavedStateBundle")
fun <T> fromSavedStateBundle(activity: Activity): T = activity.fromSavedStateBundle()

@JvmName("fromFragmentSavedStateBundle")
fun <T> fromSavedStateBundle(fragment: Fragment): T = fragment.fromSavedStateBundle()

/** The screen's argument, as the view model's SavedStateHandle got it (null when there is none). */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.get(): T = get<Parcelable>(SAVED_STATE_ARGUMENT_KEY) as T
