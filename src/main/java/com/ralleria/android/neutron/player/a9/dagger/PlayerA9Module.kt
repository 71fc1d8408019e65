/*
 * Dagger module that adds AmazonA9PlayerPlugin to the multibound set of PlayerPlugin, so anything
 * injecting that set receives it.
 */
package com.ralleria.android.neutron.player.a9.dagger

import com.ralleria.android.neutron.player.a9.AmazonA9PlayerPlugin
import com.quadafen.android.player.plugin.PlayerPlugin
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class PlayerA9Module {

    @Binds
    @IntoSet
    internal abstract fun bindAmazonPlugin(amazonA9PlayerPlugin: AmazonA9PlayerPlugin): PlayerPlugin
}
