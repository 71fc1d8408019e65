/*
 * Gives implementers a typed read of the "argument" entry in a SavedStateHandle, throwing if it is
 * absent.
 */
package com.ralleria.android.neutron.commons.utils

import androidx.lifecycle.SavedStateHandle

interface DialogWithArgument<T> {
    val SavedStateHandle.argument: T
        get() = get<Any>("argument")!! as T
}
