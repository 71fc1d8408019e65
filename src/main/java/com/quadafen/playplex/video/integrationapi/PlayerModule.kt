/*
 * Dagger module that supplies the player's PluginWrapper, its accessibility services and the media
 * controls dim factory. It also contributes empty defaults to the PlayerPlugin and
 * ConfigurablePlugin multibound sets.
 */
package com.quadafen.playplex.video.integrationapi

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDimFactory
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.playplex.reporting.bento.BentoWrapper
import com.quadafen.playplex.video.plugins.PluginWrapper
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class PlayerModule {

    /**
     * Has no scope annotation, so Dagger builds a new PluginWrapper around the injected
     * BentoWrapper each time one is requested.
     */
    @Provides
    fun providePluginWrapper(bentoWrapper: BentoWrapper) = PluginWrapper(bentoWrapper)

    // Empty default contribution to the multibound plugin set.
    @Provides
    @ElementsIntoSet
    @JvmName("providePlayerPluginEmptySet\$playplex_player_release")
    internal fun providePlayerPluginEmptySet(): Set<PlayerPlugin> {
        // With @ElementsIntoSet, an empty contribution adds no elements but still gives Dagger a
        // binding for Set<PlayerPlugin>. Without it, the set would fail to resolve when no other
        // module contributes.
        return emptySet()
    }

    // Empty default contribution to the multibound configurable plugin set.
    @Provides
    @ElementsIntoSet
    @JvmName("provideConfigurablePlayerPluginEmptySet\$playplex_player_release")
    internal fun provideConfigurablePlayerPluginEmptySet(): Set<ConfigurablePlugin> {
        return emptySet()
    }

    @Provides
    @JvmName("provideAccessibilityManager\$playplex_player_release")
    internal fun provideAccessibilityManager(context: Context): AccessibilityManager {
        // Taken from the context through the shared ktx extension rather than built here.
        return context.accessibilityManager
    }

    @Provides
    fun provideAccessibilityProvider(context: Context): AccessibilityProvider {
        // Builds a new AccessibilityProviderImpl on each request, because the method has no scope.
        return AccessibilityProviderImpl(context)
    }

    @Provides
    fun provideMediaControlsDimFactory(): MediaControlsDimFactory? {
        // No dim factory is supplied. Dagger accepts this null binding only at injection sites
        // that declare the type nullable.
        return null
    }
}
