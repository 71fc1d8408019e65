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
