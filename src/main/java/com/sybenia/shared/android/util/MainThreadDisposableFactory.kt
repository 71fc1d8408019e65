package com.sybenia.shared.android.util

import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

/** Makes Disposables whose dispose action runs on the main thread. */
interface MainThreadDisposableFactory {
    fun create(onDispose: () -> Unit): Disposable
}

/** Uses rxandroid's MainThreadDisposable: disposed off the main thread, the action is posted to it. */
class MainThreadDisposableFactoryImpl : MainThreadDisposableFactory {
    override fun create(onDispose: () -> Unit): Disposable = object : MainThreadDisposable() {
        override fun onDispose() = onDispose()
    }
}
