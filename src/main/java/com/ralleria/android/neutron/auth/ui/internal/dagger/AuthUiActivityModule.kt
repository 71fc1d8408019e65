/*
 * Sets up the Dagger bindings for the auth UI activity. It builds the flow navigation controller
 * from the injected navigators and config. It also exposes the picker result and start config that
 * the host activity holds. The last two providers cast the injected FragmentActivity to
 * AuthUiActivity, so this module works only in that activity's component; any other activity
 * throws ClassCastException.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowNavigationController
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowStartConfig
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentNavigator
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentResultDeliverer
import com.ralleria.android.neutron.auth.ui.internal.error.SmsAppNavigator
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import dagger.Module
import dagger.Provides

@Module
class AuthUiActivityModule {
    @Provides
    fun provideAuthFlowNavigationController(
        activity: FragmentActivity,
        authUiFragmentNavigator: AuthUiFragmentNavigator,
        uiBackNavigator: UiBackNavigator,
        @WithActivity contentNavigationController: ContentNavigationController,
        roadblockConfig: AuthRoadblockConfigValueProvider,
        authUiFragmentResultDeliverer: AuthUiFragmentResultDeliverer,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ): AuthFlowNavigationController =
        AuthFlowNavigationController(
            activity,
            authUiFragmentNavigator,
            uiBackNavigator,
            contentNavigationController,
            roadblockConfig,
            authUiFragmentResultDeliverer,
            authPickerDetailsResult
        )

    /**
     * The return type is inferred, so this binds SmsAppNavigator.Factory built around the current
     * activity.
     */
    @Provides
    fun provideSmsAppNavigatorFactory(activity: FragmentActivity) = SmsAppNavigator.Factory(activity)

    @Provides
    fun provideAuthPickerDetailsResult(activity: FragmentActivity) = (activity as AuthUiActivity).pickerData

    @Provides
    fun provideAuthFlowStartConfig(activity: FragmentActivity): AuthFlowStartConfig =
        (activity as AuthUiActivity).authFlowStartConfig
}
