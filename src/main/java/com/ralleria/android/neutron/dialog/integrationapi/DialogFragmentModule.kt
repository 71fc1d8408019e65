/*
 * Makes DialogNavigatorImpl the DialogNavigator for fragment-qualified requests.
 */
package com.ralleria.android.neutron.dialog.integrationapi

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.dialog.internal.DialogNavigatorImpl
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import dagger.Binds
import dagger.Module

/**
 * A fragment's dialogs open over the fragment's own screen.
 */
@Module
abstract class DialogFragmentModule {

    @WithFragment
    @Binds
    internal abstract fun bindDialogNavigator(impl: DialogNavigatorImpl): DialogNavigator
}
