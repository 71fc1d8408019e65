package com.sybenia.android.neutron.bindableadapter

import androidx.lifecycle.LifecycleObserver

/**
 * A list item whose bound object follows the screen's lifecycle (a row's view model that loads
 * when the screen starts): the paged list adds it to the screen's lifecycle while the item is in.
 */
interface LifecycleAwareBindableAdapterItem : BindableAdapterItem {
    override val bindableItem: LifecycleObserver
}
