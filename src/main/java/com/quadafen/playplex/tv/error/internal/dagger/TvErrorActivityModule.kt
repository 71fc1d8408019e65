/*
 * Wires the error activity's graph from the hosting Activity. Arguments are read from the
 * activity's saved-state bundle, and their `tvErrorType` drives two branches: the factory picks
 * the action menu behavior, and the content provider picks the icon, title and description.
 * `provideAlertSpec` then merges both into one `TvAlertSpec`. The navigator provided at the end is
 * what the behavior factory receives, so menu actions navigate from this same activity.
 */
package com.quadafen.playplex.tv.error.internal.dagger

import android.app.Activity
import android.content.res.Resources
import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher
import com.ralleria.android.neutron.commons.network.Connectivities
import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider
import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.error.internal.TvErrorArguments
import com.quadafen.playplex.tv.error.internal.TvErrorContentProvider
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehavior
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehaviorFactory
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuItemFactory
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import dagger.Module
import dagger.Provides

@Module
internal class TvErrorActivityModule {

    /**
     * Resolves error texts and icons from app resources and the local app config.
     */
    @Provides
    fun provideErrorContentProvider(
        resources: Resources,
        appLocalConfig: AppLocalConfig
    ): TvErrorContentProvider {
        return TvErrorContentProvider(resources, appLocalConfig)
    }

    /**
     * Produces the factory that maps an error type to a behavior; it carries the navigator,
     * connectivity checks and toaster for whichever behavior is chosen.
     */
    @Provides
    fun provideActionMenuBehaviorFactory(
        errorNavigator: TvErrorNavigator,
        connectives: Connectivities,
        toaster: Toaster,
        actionMenuItemFactory: ActionMenuItemFactory
    ) =
        ActionMenuBehaviorFactory(errorNavigator, connectives, toaster, actionMenuItemFactory)

    /**
     * Arguments come from the activity's saved-state bundle, so they are available again when the
     * activity is recreated.
     */
    @Provides
    fun provideTvErrorArguments(activity: Activity) =
        fromSavedStateBundle<TvErrorArguments>(activity)

    /**
     * The menu behavior is chosen only by the error type; every other argument is ignored here.
     */
    @Provides
    fun provideActionMenuBehavior(
        actionMenuBehaviorFactory: ActionMenuBehaviorFactory,
        tvErrorArguments: TvErrorArguments
    ) =
        actionMenuBehaviorFactory.create(tvErrorArguments.tvErrorType)

    /**
     * Icon, title and description each use the same error type, and the menu items come from the
     * injected behavior's `items`, so the spec's items match what that behavior handles on click.
     */
    @Provides
    fun provideAlertSpec(
        tvErrorArguments: TvErrorArguments,
        errorContentProvider: TvErrorContentProvider,
        actionMenuBehavior: ActionMenuBehavior
    ) = TvAlertSpec(
        iconDrawable = errorContentProvider.provideIconDrawable(tvErrorArguments.tvErrorType),
        title = errorContentProvider.provideTitle(tvErrorArguments.tvErrorType),
        description = errorContentProvider.provideDescription(tvErrorArguments.tvErrorType),
        menuItems = actionMenuBehavior.items,
        typePageInfo = tvErrorArguments.typePageInfo
    )

    /**
     * Bound to this activity, so calls like `finishAllActivities` act from the error screen
     * itself.
     */
    @Provides
    fun provideTvExceptionNavigator(
        activity: Activity,
        activityLifecycleExceptionWatcher: ActivityLifecycleExceptionWatcher,
        launchIntentProvider: TvLaunchIntentProvider
    ) =
        TvErrorNavigator(activity, launchIntentProvider, activityLifecycleExceptionWatcher)
}
