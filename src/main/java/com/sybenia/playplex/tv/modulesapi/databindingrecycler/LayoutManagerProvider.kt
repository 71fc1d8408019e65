package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** Makes the layout manager that a data-bound list is laid out with. */
interface LayoutManagerProvider {
    fun provide(context: Context): RecyclerView.LayoutManager
}
