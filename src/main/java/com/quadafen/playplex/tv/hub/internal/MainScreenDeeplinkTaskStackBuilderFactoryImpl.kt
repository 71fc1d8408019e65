/*
 * Builds a back stack for a deep link into the main navigation graph, hosted by TvMainActivity. It
 * also attaches the optional sign-in result as TvMainArguments so the activity can read it at
 * launch.
 */
package com.quadafen.playplex.tv.hub.internal

import android.content.ComponentName
import android.content.Context
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.common.addDestinations
import com.ralleria.android.neutron.modulesapi.main.MainScreenDeeplinkTaskStackBuilderFactory
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import javax.inject.Inject

class MainScreenDeeplinkTaskStackBuilderFactoryImpl @Inject constructor(
    @MainNavGraphId
    private val mainNavGraphId: Int
) : MainScreenDeeplinkTaskStackBuilderFactory {
    override fun create(
        context: Context,
        destinations: List<DeeplinkDestination>,
        successfulSignIn: SuccessfulSignIn?
    ): TaskStackBuilder {
        return NavDeepLinkBuilder(context)
            .setGraph(mainNavGraphId)
            .setComponentName(ComponentName(context, TvMainActivity::class.java.name))
            .addDestinations(destinations)
            .createTaskStackBuilder()
            .also { taskStackBuilder ->
                taskStackBuilder.editIntentAt(0)
                    ?.putExtras(TvMainArguments(successfulSignIn).toSavedStateBundle())
            }
    }
}
