package com.ralleria.android.neutron.modulesapi.channel

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/** The content a home-screen channel shows, in channel order. */
interface ChannelDataSource {
    fun getItems(): Single<List<UniversalItem>>
}
