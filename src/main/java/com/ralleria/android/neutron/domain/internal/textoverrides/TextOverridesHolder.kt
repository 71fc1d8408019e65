package com.ralleria.android.neutron.domain.internal.textoverrides

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the app configuration's text overrides for the process: string resource names and the
 * texts that replace them, the last update winning.
 */
@Singleton
internal class TextOverridesHolder @Inject constructor() {

    @Volatile
    private var textOverrides = TextOverrides(emptyMap())

    /** Replaces the kept overrides with [textOverrides] once subscribed. */
    fun update(textOverrides: TextOverrides): Completable = Completable.fromAction {
        this.textOverrides = textOverrides
    }

    /** The texts by string resource name. */
    data class TextOverrides(val values: Map<String, String>)
}
