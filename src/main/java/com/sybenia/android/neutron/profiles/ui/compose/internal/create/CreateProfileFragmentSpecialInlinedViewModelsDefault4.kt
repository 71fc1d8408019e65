/*
 * Supplies the CreationExtras used to build a ViewModel. When extrasProducer is given, its result
 * is used. Otherwise the owner's default extras are used if the owner has a default factory, else
 * CreationExtras.Empty. The owner Lazy is resolved only when no producer was passed.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreateProfileFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            val owner = ownerDelegate.value
            extras = when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
        return extras
    }
}
