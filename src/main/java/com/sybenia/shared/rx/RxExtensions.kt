package com.sybenia.shared.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/** Completes, or fails with the error [error] makes when [condition] holds. */
fun completeWithErrorIf(condition: Boolean, error: () -> Throwable): Completable =
    if (condition) Completable.error(error()) else Completable.complete()

/** Runs [completable] only when [condition] holds; completes at once otherwise. */
fun onlyIf(condition: Boolean, completable: () -> Completable): Completable =
    if (condition) Completable.defer(completable) else Completable.complete()

/** The first item that [predicate] accepts; completes empty when none does. */
fun <T> Observable<T>.firstMatching(predicate: (T) -> Boolean): Maybe<T> = filter(predicate).firstElement()

/** One run shared by every subscriber: the result is kept and replayed. */
fun <T> Single<T>.share(): Single<T> = cache()

// subscribeBy: handed on to rxkotlin.

fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Flowable<T>.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Unit = {}, onSuccess: (T) -> Unit = {}): Disposable =
    rxSubscribeBy(onError, onSuccess)

fun <T : Any> Maybe<T>.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onSuccess)

fun Completable.subscribeBy(onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
    rxSubscribeBy(onError, onComplete)
