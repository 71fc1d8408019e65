/*
 * Defines the two kinds of grid cell in the provider picker list. Each pairs its view model with a
 * layout and a span-size resource, and both bind that view model to the layout's viewModel
 * variable.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.providers

import com.sybenia.playplex.databinding.recyclerview.GridSpanBindableAdapterItem
import com.ralleria.android.neutron.auth.ui.R
import com.quadafen.playplex.utils.BR

sealed class MvpdAdapterItem : GridSpanBindableAdapterItem {
    override val bindingId = BR.viewModel

    class ViewAllAdapterItem(override val bindableItem: ViewAllItemViewModel) : MvpdAdapterItem() {
        override val layoutId = R.layout.mvpd_view_all_item
        /**
         * The span comes from the total-column-count resource, while provider tiles use the
         * single-column resource.
         */
        override val spanSizeId = R.integer.auth_picker_mvpd_providers_total_column_count
    }

    class TopMvpdAdapterItem(override val bindableItem: TopMvpdItemViewModel) : MvpdAdapterItem() {
        override val layoutId = R.layout.mvpd_provider_item
        override val spanSizeId = R.integer.auth_picker_mvpd_providers_single_column
    }
}
