/*
 * Null-object strategy: it ignores the selected item and only logs a debug message.
 */
package com.ralleria.android.neutron.navigation.strategy

import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import timber.log.Timber

class DoNothingStrategy : NavigateToCoreModelStrategy {
    override fun execute(indexedCoreModel: IndexedCoreModel) {
        Timber.d("DoNothingStrategy executed")
    }
}
