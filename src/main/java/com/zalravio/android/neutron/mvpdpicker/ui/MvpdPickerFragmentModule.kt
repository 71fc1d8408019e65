/*
 * Binds the picker's login flow controller and its fail navigator under the WithFragment
 * qualifier, so injection points that carry it get these concrete classes.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthFailNavigator
import dagger.Binds
import dagger.Module

/** What the provider picker's fragment injects with its own qualifier. */
@Module
abstract class MvpdPickerFragmentModule {

    /**
     * Binds the class to itself only to offer it under the qualifier.
     */
    @Binds
    @WithFragment
    abstract fun bindMvpdPickerLoginFlowController(controller: MvpdPickerLoginFlowController): MvpdPickerLoginFlowController

    @Binds
    @WithFragment
    abstract fun bindAuthFailNavigator(navigator: MvpdPickerAuthFailNavigator): AuthFailNavigator
}
