/*
 * Moves delivery of each of the five Rx stream types onto Android's main thread, and pairs that
 * move with starting the upstream work on the io scheduler. Each function only chains standard
 * RxJava operators, with one overload per type so callers of any type use the same name.
 */
package com.sybenia.shared.rx.subscription

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * observeOn moves only what comes after it: operators chained after this call, and the subscriber,
 * run on the main thread.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Flowable<T>.observeOnMain(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Maybe<T>.observeOnMain(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())
fun Completable.observeOnMain(): Completable = observeOn(AndroidSchedulers.mainThread())

/** Does the work on the io scheduler and hands the results on on the main thread. */
fun <T> Observable<T>.subscribeOnIoObserveOnMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOnMain()
/**
 * If the upstream already calls subscribeOn nearer its source, that call decides where the work
 * runs, and this io one does not.
 */
fun <T> Flowable<T>.subscribeOnIoObserveOnMain(): Flowable<T> = subscribeOn(Schedulers.io()).observeOnMain()
fun <T> Single<T>.subscribeOnIoObserveOnMain(): Single<T> = subscribeOn(Schedulers.io()).observeOnMain()
fun <T> Maybe<T>.subscribeOnIoObserveOnMain(): Maybe<T> = subscribeOn(Schedulers.io()).observeOnMain()
fun Completable.subscribeOnIoObserveOnMain(): Completable = subscribeOn(Schedulers.io()).observeOnMain()
