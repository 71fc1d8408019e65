package com.ralleria.android.neutron.brand.module.items

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.databinding.IntBindingConsumer
import com.sybenia.shared.android.ktx.parentViewGroup

@BindingAdapter("android:onClickIndexed")
fun View.onClickIndexedAdapter(onClick: IntBindingConsumer?) {
    // A null consumer clears any existing click listener.
    setOnClickListener(onClick?.let {
        View.OnClickListener {
            // The position is read at click time. If the parent is not a RecyclerView, no callback
            // runs, and the index may be RecyclerView.NO_POSITION.
            parentViewGroup?.takeIf { it is RecyclerView }?.let { it as RecyclerView }?.run {
                val index = getChildAdapterPosition(this@onClickIndexedAdapter)
                onClick.invoke(index)
            }
        }
    })
}

/**
 * An item of a brand row: its layout comes from the row's [brandModuleStrategy], its view model is
 * built on first use. [isPlaceholder] marks the slot of an item not loaded yet. While its view is
 * bound the item follows whether its card shows a lock.
 */
class BrandModuleItemAdapterItem(
    private val brandModuleStrategy: com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy,
    val isPlaceholder: Boolean,
    createViewModel: () -> BrandModuleItemViewModel,
) : com.sybenia.android.neutron.bindableadapter.BindableAdapterItem {
    override val layoutId: Int get() = brandModuleStrategy.itemLayoutId
    override val bindingId: Int get() = com.ralleria.android.neutron.BR.viewModel
    override val bindableItem: BrandModuleItemViewModel by com.sybenia.shared.core.unsafeLazy(createViewModel)

    override fun onBindExtras(viewDataBinding: androidx.databinding.ViewDataBinding, adapterPosition: Int) =
        bindableItem.startObservingLock()

    override fun onUnbindExtras(viewDataBinding: androidx.databinding.ViewDataBinding, adapterPosition: Int) =
        bindableItem.stopObservingLock()
}
