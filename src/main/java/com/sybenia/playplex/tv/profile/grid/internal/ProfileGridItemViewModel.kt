/*
 * Holds display state for one profile tile in a data-binding recycler. Image size, foreground
 * drawable, text color and text size are resolved once from resources according to the grid spec,
 * while focus (selected) and active state are LiveData that change afterwards. A recycler diff can
 * use isTheSameAs to match tiles by id and hasTheSameContentAs to decide whether a bound tile
 * needs refreshing.
 */
package com.sybenia.playplex.tv.profile.grid.internal

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec.ProfileItemSize.LARGE
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec.ProfileItemSize.MEDIUM
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec.ProfileItemSize.SMALL
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec.ProfileItemTextColor.WHITE
import com.sybenia.playplex.tv.profile.grid.BR
import com.sybenia.playplex.tv.profile.grid.R
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import com.sybenia.shared.android.ktx.getColorCompat
import com.sybenia.shared.android.ktx.getDrawableCompat

class ProfileGridItemViewModel(
    val resources: Resources,
    val gridItem: TvProfileGridItem,
    private val gridSpec: TvProfileGridSpec,
    val httpHeadersProvider: HttpHeadersProvider,
    override val variableId: Int = BR.viewModel,
    @LayoutRes
    override val layoutId: Int = R.layout.profile_grid_item
) : ItemViewModel {
    val name: String = gridItem.name
    /**
     * False for an empty name, letting bindings hide the label instead of showing a blank line.
     */
    val nameVisible = name.isNotEmpty()
    val imageUrl = gridItem.imageUrl
    /**
     * These values are computed once at construction, so a different spec or configuration needs a
     * new view model.
     */
    val imageSize = getImageDimension()
    val imageForeground: Drawable = getImageForegroundDrawable()
    val textColor = getProfileTextColor()
    val textSize = getProfileTextSize()

    /**
     * Tracks focus rather than choice; it starts false because a newly created tile has no focus
     * yet.
     */
    private val _selected = MutableLiveData(false)
    val selected: LiveData<Boolean> = _selected

    /**
     * Starts from the item's isSelected flag and later changes only through setIsActive.
     */
    private val _active = MutableLiveData(gridItem.isSelected)
    val active: LiveData<Boolean> = _active

    override fun onFocusChange(hasFocus: Boolean) {
        // postValue delivers the update asynchronously on the main thread, so several quick focus
        // changes may reach observers only as the last value.
        _selected.postValue(hasFocus)
    }

    fun setIsActive(isActive: Boolean) {
        _active.postValue(isActive)
    }

    override fun isTheSameAs(other: ItemViewModel): Boolean {
        return other is ProfileGridItemViewModel && gridItem.id == other.gridItem.id
    }

    /**
     * Only name and imageUrl are compared, so a change in isSelected alone does not count as
     * changed content; active state is updated through setIsActive instead.
     */
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean {
        return other is ProfileGridItemViewModel &&
                gridItem.name == other.gridItem.name &&
                gridItem.imageUrl == other.gridItem.imageUrl
    }

    /**
     * The when expression covers all three sizes; for example, MEDIUM reads
     * profile_grid_medium_item_size converted to whole pixels by getDimensionPixelSize.
     */
    private fun getImageDimension() = when (gridSpec.profileItemSize) {
        SMALL -> resources.getDimensionPixelSize(R.dimen.profile_grid_small_item_size)
        MEDIUM -> resources.getDimensionPixelSize(R.dimen.profile_grid_medium_item_size)
        LARGE -> resources.getDimensionPixelSize(R.dimen.profile_grid_large_item_size)
    }

    private fun getImageForegroundDrawable() = when (gridSpec.profileItemSize) {
        SMALL -> resources.getDrawableCompat(R.drawable.profile_grid_item_small)
        MEDIUM -> resources.getDrawableCompat(R.drawable.profile_grid_item_medium)
        LARGE -> resources.getDrawableCompat(R.drawable.profile_grid_item_large)
    }

    /**
     * Any text color other than WHITE falls back to gray.
     */
    private fun getProfileTextColor() = when (gridSpec.profileItemTextColor) {
        WHITE -> resources.getColorCompat(R.color.profile_grid_text_color_white)
        else -> resources.getColorCompat(R.color.profile_grid_text_color_gray)
    }

    private fun getProfileTextSize() = when (gridSpec.profileItemSize) {
        SMALL -> resources.getDimensionPixelSize(R.dimen.profile_grid_small_text_size)
        MEDIUM -> resources.getDimensionPixelSize(R.dimen.profile_grid_medium_text_size)
        LARGE -> resources.getDimensionPixelSize(R.dimen.profile_grid_large_text_size)
    }
}
