package com.ralleria.android.neutron.commons.utils

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument

/**
 * Base for a dialog fragment's companion object. The argument is kept under the saved-state key,
 * where a [DialogWithArgument] view model reads it from its SavedStateHandle, and where
 * [argument] reads it inside the dialog.
 */
open class DialogFragmentCreator<T>(val create: () -> DialogFragment) {

    /** The argument this dialog was created with. */
    val DialogFragment.argument: T
        get() = fromSavedStateBundle()
}

/** A new dialog holding [argument]. */
fun <T : Parcelable> DialogFragmentCreator<T>.newInstance(argument: T): DialogFragment =
    create().withArgument(argument)

/** A new dialog that takes no argument. */
@JvmName("newDialogWithoutArgument")
fun DialogFragmentCreator<Unit>.newInstance(): DialogFragment = create()
