package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData whose value is typed non-null: it is given an initial value, or set before it
 * is read.
 */
open class NonNullMutableLiveData<T : Any> : MutableLiveData<T> {
    constructor() : super()

    constructor(initialValue: T) : super(initialValue)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}

/** A live data holding [initialValue] from the start. */
fun <T : Any> mutableLiveData(initialValue: T): NonNullMutableLiveData<T> = NonNullMutableLiveData(initialValue)

/** A live data holding [initialValue], which may be null, from the start. */
@JvmName("mutableLiveDataOfNullable")
fun <T> mutableLiveData(initialValue: T?): MutableLiveData<T?> = MutableLiveData(initialValue)

/** A live data that gets its first value later. */
fun <T : Any> mutableLiveData(): NonNullMutableLiveData<T> = NonNullMutableLiveData()

/** A live data holding this value from the start. */
@JvmName("toMutableLiveData")
fun <T : Any> T.mutableLiveData(): NonNullMutableLiveData<T> = NonNullMutableLiveData(this)

/** A live data that may hold null, [initialValue] at first (none when null). */
fun <T> nullableMutableLiveData(initialValue: T? = null): MutableLiveData<T> =
    if (initialValue == null) MutableLiveData<T>() else MutableLiveData<T>(initialValue)
