package com.ralleria.android.neutron.dialog.integrationapi

import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import dagger.Binds
import dagger.Module

/**
 * Listeners read dialog events from the same bus the dialogs send them to.
 */
@Module
abstract class DialogModule {

    @Binds
    abstract fun bindDialogEventBus(dialogEventBusEmitter: DialogEventBusEmitter): DialogEventBus
}
