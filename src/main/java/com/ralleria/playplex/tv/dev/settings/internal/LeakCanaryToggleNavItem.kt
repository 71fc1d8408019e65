/*
 * Adds an "Enable Leak Canary" toggle whose initial check comes from the model's current
 * leakCanaryEnabled value, and each change goes through LeakCanaryToggleAction back into that same
 * setting.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class LeakCanaryToggleNavItem(private val model: TvDevSettingsViewModel) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(toggleItem: ToggleItemBuilder) {
        with(toggleItem) {
            "Enable Leak Canary".checked(model.devSettings.leakCanaryEnabled).toggle(LeakCanaryToggleAction(model))
        }
    }
}
