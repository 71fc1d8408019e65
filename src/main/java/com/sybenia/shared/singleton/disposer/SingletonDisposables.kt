package com.sybenia.shared.singleton.disposer

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the subscriptions of app-wide singletons, which live as long as the app. */
@Singleton
class SingletonDisposables @Inject constructor() {
    private val disposables = CompositeDisposable()

    operator fun plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }
}
