/*
 * The user actions the skippable roadblock TV screen emits;
 * SkippableRoadblockTvNavigationController maps each of the three to a navigation step.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

sealed class SkippableRoadblockTvNavAction : NavAction {
    object ClickGetStarted : SkippableRoadblockTvNavAction()
    object ClickContinueToBrowse : SkippableRoadblockTvNavAction()
    object ClickBackButton : SkippableRoadblockTvNavAction()
}
