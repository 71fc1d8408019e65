package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that always holds a value, so [getValue] is never null. */
open class NonNullMutableLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {
    override fun getValue(): T = super.getValue()!!
}

/** A live data holding [initialValue] from the start. */
fun <T : Any> mutableLiveData(initialValue: T): NonNullMutableLiveData<T> = NonNullMutableLiveData(initialValue)

/** A live data holding this value from the start. */
@JvmName("toMutableLiveData")
fun <T : Any> T.mutableLiveData(): NonNullMutableLiveData<T> = NonNullMutableLiveData(this)

/** A live data that may hold null, [initialValue] at first (none when null). */
fun <T> nullableMutableLiveData(initialValue: T? = null): MutableLiveData<T> =
    if (initialValue == null) MutableLiveData<T>() else MutableLiveData<T>(initialValue)
