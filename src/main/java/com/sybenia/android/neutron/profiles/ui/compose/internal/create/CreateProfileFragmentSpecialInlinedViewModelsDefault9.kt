/*
 * Works exactly like CreateProfileFragmentSpecialInlinedViewModelsDefault4. A non-null
 * extrasProducer decides the result. Without one, the lazily resolved owner supplies
 * defaultViewModelCreationExtras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreateProfileFragmentSpecialInlinedViewModelsDefault9(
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
