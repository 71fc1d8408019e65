/*
 * Tests PlayerConfigFactory and TvPlayerPluginBinder together. config builds a PlayerConfig for a
 * video type from proxied dependencies, and binder builds a binder with one recording AdPlugin and
 * fixed GDPR answers. applyPlayerPlugins adds plugins to a recording Context. A later bind with an
 * activity, followed by bindActivityPlugins, is what binds the ad plugin. The assertions read what
 * landed in Context.plugins and what the AdPlugin recorded.
 */
package com.quadafen.playplex.video.config

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.quadafen.android.auth.AuthBridge
import com.quadafen.android.player.PlayerResources
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.android.player.plugin.megabeacon.MegaBeaconPlugin
import com.quadafen.concurrent.SignallingExecutor
import com.quadafen.playplex.reporting.bento.BentoWrapper
import com.quadafen.playplex.settings.AdvertisingIdStorage
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory
import com.quadafen.playplex.video.plugins.PluginWrapper
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The plugin player layer: the config each video type plays with (PlayerConfigFactory) and the
 * plugins TvPlayerPluginBinder binds from it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPluginRulesTest {

    /**
     * A recording VMNPlayerContext: addPlugin only appends, so a test reads back exactly what the
     * binder added. isDebugBuild is true, which the dev-topic assertion depends on.
     * backgroundExecutor throws, so any path that asks for it fails the test.
     */
    private class Context(override val isUvpPlayerEnabled: Boolean = false) : VMNPlayerContext {
        val plugins = mutableListOf<Any>()
        override val playerResources = object : PlayerResources { override val isDebugBuild = true }
        override val appContext: android.content.Context get() = RuntimeEnvironment.getApplication()
        override val backgroundExecutor: SignallingExecutor get() = throw UnsupportedOperationException()
        override fun addPlugin(plugin: Any) { plugins += plugin }
    }

    /** An ad plugin: what it was configured with, and whether an activity bound it. */
    private class AdPlugin : PlayerPlugin, ConfigurablePlugin {
        /**
         * Stays null until configure runs, so null here means the binder never configured this
         * plugin.
         */
        var freeWheel: Boolean? = null
        /**
         * isBound is derived from this, so binding shows both as a flag and as which activity.
         */
        var boundTo: Activity? = null
        override fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig) {
            freeWheel = pluginConfig.freeWheelEnabled
        }
        override fun bind(activity: Activity, playerContext: VMNPlayerContext) { boundTo = activity }
        override fun isBound() = boundTo != null
    }

    /**
     * A dynamic proxy whose every method returns null; the reified T supplies the class, which
     * must be an interface.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun config(type: VideoType, clipPrerolls: Boolean = false): PlayerConfig {
        // The proxy answers isClipPrerollsEnabled with the clipPrerolls argument and any
        // String-returning method with a fixed string. Every other method gets false, so flags the
        // factory reads are off unless named here.
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerConfigProvider::class.java)) { _, m, _ ->
            if (m.name == "isClipPrerollsEnabled") clipPrerolls else if (m.returnType == String::class.java) "" else false
        } as PlayerConfigProvider
        // The advertising id is fixed, and the AuthBridge is an empty object that overrides
        // nothing.
        val ids = object : AdvertisingIdStorage { override fun getAdvertisingID() = "ad-id" }
        return PlayerConfigFactory(ids, object : AuthBridge {}, provider).createFor(type)
    }

    /**
     * The given ad plugin is the binder's only ad plugin, so the caller can keep it and inspect it
     * later. FreeWheel and Amazon permissions are always granted; only MegaBeacon's varies per
     * call. The four none() proxies fill the remaining dependencies.
     */
    private fun binder(megaBeaconGranted: Boolean, ad: AdPlugin = AdPlugin()) = TvPlayerPluginBinder(
        PluginWrapper(BentoWrapper()), setOf(ad),
        object : PlayerGdprTrackers {
            override fun isMegaBeaconPermissionGranted() = megaBeaconGranted
            override fun isFreeWheelPermissionGranted() = true
            override fun isAmazonPermissionGranted() = true
        },
        none(), none(), none(), none()
    )

    @Test
    fun megaBeaconNeedsTheGdprPermissionAndReportsToTheDevTopicInADebugBuild() {
        val episode = config(VideoType.EPISODE)
        val granted = Context()
        binder(megaBeaconGranted = true).applyPlayerPlugins(granted, episode.contextConfig, episode.playerFeaturesConfig)
        val denied = Context()
        binder(megaBeaconGranted = false).applyPlayerPlugins(denied, episode.contextConfig, episode.playerFeaturesConfig)

        // Granted consent in a debug build adds exactly one MegaBeaconPlugin, with the topic
        // vidperf-dev.
        assertEquals(listOf("vidperf-dev"), granted.plugins.filterIsInstance<MegaBeaconPlugin>().map { it.topic })
        assertEquals(emptyList<MegaBeaconPlugin>(), denied.plugins.filterIsInstance<MegaBeaconPlugin>())
        // Denying MegaBeacon drops only that plugin: the media controls are still added, exactly
        // once.
        assertEquals(1, denied.plugins.filterIsInstance<MediaControlsPlugin>().size)
        // The episode config keeps seeking enabled whatever the consent.
        assertEquals(true, episode.playerFeaturesConfig.seekingEnable)
    }

    @Test
    fun adPluginsGetFreeWheelForEpisodesOnlyAndBindOnceThePlayerScreenIsThere() {
        val episodeAd = AdPlugin()
        val episode = config(VideoType.EPISODE)
        val episodeBinder = binder(true, episodeAd)
        episodeBinder.applyPlayerPlugins(Context(), episode.contextConfig, episode.playerFeaturesConfig)
        // No activity has been bound yet, so this call must leave the ad plugin unbound.
        episodeBinder.bindActivityPlugins()
        assertEquals(false, episodeAd.isBound())

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).get()
        // bind only supplies the activity; the next bindActivityPlugins is what binds the ad
        // plugin to it.
        episodeBinder.bind(screen)
        episodeBinder.bindActivityPlugins()
        assertEquals(screen, episodeAd.boundTo)
        assertEquals(true, episodeAd.freeWheel)

        val clipAd = AdPlugin()
        // With clip prerolls off, a clip's ad plugin is configured with FreeWheel false, where the
        // episode's got true.
        val clip = config(VideoType.CLIP, clipPrerolls = false)
        binder(true, clipAd).applyPlayerPlugins(Context(), clip.contextConfig, clip.playerFeaturesConfig)
        assertEquals(false, clipAd.freeWheel)
    }
}
