/*
 * Wraps construction of ProfileGridItemViewModel in an injectable class and passes resources,
 * item, spec and headers provider straight through. Every derived value, such as size, drawable,
 * color and text size, is resolved from resources inside the view model's constructor at mapping
 * time.
 */
package com.sybenia.playplex.tv.profile.grid.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import javax.inject.Inject

class ProfileGridItemMapper @Inject constructor() {
    fun toProfileGridItemViewModel(
        resources: Resources,
        gridItem: TvProfileGridItem,
        gridSpec: TvProfileGridSpec,
        httpHeadersProvider: HttpHeadersProvider
    ): ProfileGridItemViewModel =
        ProfileGridItemViewModel(
            resources,
            gridItem,
            gridSpec,
            httpHeadersProvider
        )
}
