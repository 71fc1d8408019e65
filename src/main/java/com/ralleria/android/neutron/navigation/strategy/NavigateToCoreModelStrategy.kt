/*
 * Single action run on a selected IndexedCoreModel; implementations choose the navigation.
 */
package com.ralleria.android.neutron.navigation.strategy

import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel

interface NavigateToCoreModelStrategy {
    fun execute(indexedCoreModel: IndexedCoreModel)
}
