/*
 * Fills LazyInflater's inflate step for the guide. It turns the stub into a horizontal
 * RecyclerView and rebinds that list each time the view model's items change, for the life of the
 * lifecycle owner.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.sybenia.android.neutron.player.commons.ui.inflate.LazyInflater
import com.sybenia.android.neutron.player.epg.commons.R
import javax.inject.Inject

/**
 * Inflates the guide's list into the live controls the first time the guide shows, and keeps it
 * showing the view model's rows.
 */
class EpgInflaterImpl @Inject constructor(
    lifecycleOwner: LifecycleOwner,
) : LazyInflater<EpgViewModel>(lifecycleOwner), EpgInflater {

    /**
     * Must run once per stub, because ViewStub.inflate removes the stub from its parent and a
     * second call throws.
     */
    override fun inflate(stub: ViewStub, viewModel: EpgViewModel): View? {
        // The layout has to be set before inflate() is called, or the stub has nothing to inflate.
        stub.layoutResource = R.layout.epg_list
        // The cast expects the root of epg_list to be a RecyclerView; any other root type throws
        // ClassCastException.
        val list = stub.inflate() as RecyclerView
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
        // Every new item list is bound to the same RecyclerView, and the observer detaches when
        // the lifecycle owner is destroyed.
        viewModel.items.observe(lifecycleOwner) { viewModel.binder.bind(list, it) }
        return list
    }
}
