/*
 * Builds the "Enable Privacy Button" toggle by reading the checked state from
 * isPrivacyButtonEnabled when invoke runs, then attaching PrivacyButtonToggleAction to the
 * resulting state.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class PrivacyButtonToggleNavItem(private val model: TvDevSettingsViewModel) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(toggleItem: ToggleItemBuilder) {
        val toggleItemState = with(toggleItem) { "Enable Privacy Button".checked(model.devSettings.isPrivacyButtonEnabled()) }

        with(toggleItem) { toggleItemState.toggle(PrivacyButtonToggleAction(model)) }
    }
}
