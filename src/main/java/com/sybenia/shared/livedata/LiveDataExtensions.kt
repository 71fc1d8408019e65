package com.sybenia.shared.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.os.SystemClock
import com.quadafen.util.OperationState
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

/** Observes [liveData] for this owner's lifecycle, handing each value to [observer]. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, Observer { observer(it) })
}

/** Observes [liveData] for this owner's lifecycle, skipping null values. */
fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, Observer { value -> if (value != null) observer(value) })
}

/** Observes [liveData] for [owner]'s lifecycle, skipping null values. */
@JvmName("observeNonNullFor")
fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) = owner.observeNonNull(liveData, observer)

/** Observes this live data for [owner]'s lifecycle, skipping null values. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) = owner.observeNonNull(this, observer)

/** Observes an event that carries no value (a `SingleLiveEvent<Void>` that is `call()`ed). */
fun LifecycleOwner.observeEmptyEvent(liveData: LiveData<*>, action: () -> Unit) {
    liveData.observe(this, Observer { action() })
}

/**
 * Runs [onSuccess] or [onError] for each finished state set on this live data, for as long as it
 * lives (it is owned by the view model that holds it). Returns this live data.
 */
fun <T, E, L : MutableLiveData<OperationState<T, E>>> L.observeNonNull(
    onSuccess: (OperationState.Success<T>) -> Unit = {},
    onError: (OperationState.Error<E>) -> Unit = {},
): L = apply {
    observeForever { state ->
        when (state) {
            is OperationState.Success -> onSuccess(state)
            is OperationState.Error -> onError(state)
            else -> Unit
        }
    }
}

/** Like [observeNonNull] with only a success handler. */
fun <T, E, L : MutableLiveData<OperationState<T, E>>> L.observeSuccess(onSuccess: (OperationState.Success<T>) -> Unit): L =
    observeNonNull(onSuccess = onSuccess)

/** The data of each success state of this live data. */
fun <T, E, R> LiveData<OperationState<T, E>>.mapSuccess(transform: (OperationState.Success<T>) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { state -> if (state is OperationState.Success) result.value = transform(state) }
    }

@JvmName("mapSuccessOf")
fun <T, E, R> mapSuccess(source: LiveData<OperationState<T, E>>, transform: (OperationState.Success<T>) -> R): LiveData<R> =
    source.mapSuccess(transform)

/** A value for each error state of this live data. */
fun <T, E, R> LiveData<OperationState<T, E>>.mapError(transform: (OperationState.Error<E>) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { state -> if (state is OperationState.Error) result.value = transform(state) }
    }

/** A value for each finished state: from the success data or from the error data. */
fun <T, E, R> LiveData<OperationState<T, E>>.mapState(onSuccess: (T) -> R, onError: (E) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { state ->
            when (state) {
                is OperationState.Success -> result.value = onSuccess(state.data)
                is OperationState.Error -> result.value = onError(state.errorData)
                else -> Unit
            }
        }
    }

/** Sets each item of the stream on [liveData]; errors are logged. */
fun <T> Observable<T>.subscribe(liveData: MutableLiveData<T>): Disposable =
    subscribe({ liveData.value = it }, { Timber.e(it) })

fun <T> Flowable<T>.subscribe(liveData: MutableLiveData<T>): Disposable =
    subscribe({ liveData.value = it }, { Timber.e(it) })

fun <T> Single<T>.subscribe(liveData: MutableLiveData<T>): Disposable =
    subscribe({ liveData.value = it }, { Timber.e(it) })

fun <T> Maybe<T>.subscribe(liveData: MutableLiveData<T>): Disposable =
    subscribe({ liveData.value = it }, { Timber.e(it) })

/** This live data seen read-only. */
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this

/** Holds [value] until this live data gives one. */
fun <T> LiveData<T>.startWith(value: T): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.value = value
    result.addSource(this) { result.value = it }
}

/** Passes on each value of this live data, running [sideEffect] with it first (while observed). */
fun <T> LiveData<T>.withSideEffect(sideEffect: (T) -> Unit): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) {
        sideEffect(it)
        result.value = it
    }
}

/** Every value of this live data and of [other]. */
fun <T> LiveData<T>.merge(other: LiveData<out T>): LiveData<T> = merge(this, other)

/** Every value of each of [sources], as it comes. */
fun <T> merge(vararg sources: LiveData<out T>): LiveData<T> = MediatorLiveData<T>().also { result ->
    sources.forEach { source -> result.addSource(source) { result.value = it } }
}

/**
 * A value computed from the latest values of both sources, each time either of them changes;
 * a source that has given nothing yet passes null.
 */
fun <A, B, R> LiveData<A>.combineLatest(other: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    combineLatest(this, other, combine)

@JvmName("combineLatestOf")
fun <A, B, R> combineLatest(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    combineSources(first, second) { combine(first.value, second.value) }

fun <A, B, C, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combine: (A?, B?, C?) -> R,
): LiveData<R> = combineSources(first, second, third) { combine(first.value, second.value, third.value) }

fun <A, B, C, D, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    combine: (A?, B?, C?, D?) -> R,
): LiveData<R> = combineSources(first, second, third, fourth) {
    combine(first.value, second.value, third.value, fourth.value)
}

private fun <R> combineSources(vararg sources: LiveData<*>, compute: () -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        sources.forEach { source -> result.addSource(source) { result.value = compute() } }
    }

/** True while any source holds true. */
fun anyTrue(vararg sources: LiveData<Boolean>): LiveData<Boolean> =
    combineSources(*sources) { sources.any { it.value == true } }

/** True while every source holds true. */
fun eachTrue(vararg sources: LiveData<Boolean>): LiveData<Boolean> =
    combineSources(*sources) { sources.all { it.value == true } }

/** True while no source holds true. */
fun allNotTrue(vararg sources: LiveData<out Boolean?>): LiveData<Boolean> =
    combineSources(*sources) { sources.none { it.value == true } }

/**
 * A SingleLiveEvent that passes on an event of this one only when [windowMs] have passed since the
 * last one it passed on, so a burst of clicks navigates once.
 */
fun <T> SingleLiveEvent<T>.throttleFirstSingleLiveEvent(windowMs: Long = THROTTLE_WINDOW_MS): SingleLiveEvent<T> {
    val source = this
    return object : SingleLiveEvent<T>() {
        private var lastPassedAt = Long.MIN_VALUE
        private val sourceObserver = Observer<T> { value ->
            val now = SystemClock.elapsedRealtime()
            if (lastPassedAt == Long.MIN_VALUE || now - lastPassedAt >= windowMs) {
                lastPassedAt = now
                setValue(value)
            }
        }

        override fun onActive() = source.observeForever(sourceObserver)

        override fun onInactive() = source.removeObserver(sourceObserver)
    }
}

private const val THROTTLE_WINDOW_MS = 500L
