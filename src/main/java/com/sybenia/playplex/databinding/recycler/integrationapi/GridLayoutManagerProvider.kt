package com.sybenia.playplex.databinding.recycler.integrationapi

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider

/** Lays a list out as a vertical grid of [spanCount] columns. */
class GridLayoutManagerProvider(private val spanCount: Int) : LayoutManagerProvider {
    override fun provide(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, spanCount)
}
