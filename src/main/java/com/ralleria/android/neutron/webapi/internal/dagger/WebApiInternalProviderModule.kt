/*
 * Supplies the web API's internal dependencies, most of them derived from the FragmentActivity.
 * For example, the activity's fragment manager is provided and then fed into the privacy navigator
 * factory. Bindings marked @WebApiScope are created once per scope. The unscoped ones run again on
 * every injection, so they reflect their inputs as they are at that moment. Two bindings carry the
 * @WebApiDependency qualifier and are only reachable when requested with it.
 */
package com.ralleria.android.neutron.webapi.internal.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.modulesapi.domain.RawJsonConfigProvider
import com.ralleria.android.neutron.modulesapi.privacy.PrivacyContentNavigator
import com.ralleria.android.neutron.modulesapi.privacy.PrivacyNavigatorFactory
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.integrationapi.webview.WebApiIntegratingView
import com.ralleria.android.neutron.webapi.internal.delegates.auth.action.CanUnsubscribeAction
import com.ralleria.android.neutron.webapi.internal.delegates.config.ConfigJsDelegate
import com.ralleria.android.neutron.webapi.internal.delegates.config.ConfigJsDelegateImpl
import com.ralleria.android.neutron.webapi.internal.dependencies.JsonDependencies
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.webview.WebApiIntegratingViewWrapper
import dagger.Module
import dagger.Provides

@Module
internal class WebApiInternalProviderModule {

    /**
     * Scoped so that the privacy navigator and any other consumer share the one manager of this
     * activity.
     */
    @Provides
    @WebApiScope
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    @Provides
    @WebApiScope
    @WebApiDependency
    fun bindsDeviceTypeResolver(
        activity: FragmentActivity
    ): DeviceTypeResolver {
        return DeviceTypeResolverImpl(activity)
    }

    /**
     * Unscoped, so each injection reads the wrapper's view property anew rather than caching the
     * first value.
     */
    @Provides
    fun provideWebApiIntegratingView(webApiIntegratingViewWrapper: WebApiIntegratingViewWrapper): WebApiIntegratingView {
        return webApiIntegratingViewWrapper.webApiIntegratingView
    }

    /**
     * The raw JSON is read from the provider when each delegate is injected. A delegate therefore
     * keeps the config as it was at its creation.
     */
    @Provides
    fun providesConfigJsDelegate(
        rawJsonConfigProvider: RawJsonConfigProvider
    ): ConfigJsDelegate {
        return ConfigJsDelegateImpl(rawJsonConfigProvider.get())
    }

    @Provides
    @WebApiDependency
    fun provideEntityFlattenerFactory(): EntityFlattener.Factory {
        return JsonDependencies.createMoshiEntityFlattenerFactory()
    }

    /**
     * The action gets only the operations part of the auth suite plus the JS executor. It is kept
     * for the whole scope.
     */
    @Provides
    @WebApiScope
    fun provideCanUnsubscribeAction(
        authSuite: AuthSuite, jsExecutor: JsExecutor
    ): CanUnsubscribeAction {
        return CanUnsubscribeAction(authSuite.operations, jsExecutor)
    }

    /**
     * Scoped, so the plugin builds its operations object once and every consumer in the scope
     * shares it.
     */
    @Provides
    @WebApiScope
    fun provideInAppPurchaseOperations(inAppPurchasePlugin: InAppPurchasePlugin): InAppPurchaseOperations<*, *> =
        inAppPurchasePlugin.createInAppPurchaseOperations()

    /**
     * Uses the scoped fragment manager, so the privacy content is shown through this activity's
     * fragments.
     */
    @Provides
    @WebApiScope
    fun providePrivacyNavigator(
        fragmentManager: FragmentManager,
        privacyNavigatorFactory: PrivacyNavigatorFactory
    ): PrivacyContentNavigator {
        return privacyNavigatorFactory.createContentNavigator(fragmentManager)
    }
}
