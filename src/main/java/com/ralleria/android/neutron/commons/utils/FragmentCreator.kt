package com.ralleria.android.neutron.commons.utils

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument

/**
 * Base for a fragment's companion object: creates the fragment with its argument of type [T]
 * ([newInstance]) and reads that argument back inside it ([getArgument]).
 */
open class FragmentCreator<T>(val create: () -> Fragment) {

    /** The argument [fragment] was created with. */
    fun getArgument(fragment: Fragment): T = fragment.fromSavedStateBundle()

    /** The argument this fragment was created with. */
    @JvmName("getOwnArgument")
    fun Fragment.getArgument(): T = fromSavedStateBundle()
}

/** A new fragment holding [argument]. */
fun <T : Parcelable> FragmentCreator<T>.newInstance(argument: T): Fragment = create().withArgument(argument)

/** A new fragment that takes no argument. */
@JvmName("newInstanceWithoutArgument")
fun FragmentCreator<Unit>.newInstance(): Fragment = create()
