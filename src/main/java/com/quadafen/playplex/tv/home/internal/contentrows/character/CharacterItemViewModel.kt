/*
 * Data-binding model for a single character card. It shows the item's first image tagged
 * CharacterButtonDefault along with its title, and it keeps track of whether the image has loaded.
 * Focus and click events go to optional callbacks supplied by whoever creates the card. For list
 * diffing, two cards are the same when their item ids match, and their content is the same when
 * their default image and title match.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.character

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.common.BR
import com.quadafen.playplex.tv.home.R

class CharacterItemViewModel(
    val universalItem: UniversalItem,
    val module: Module,
    override val variableId: Int = BR.viewModel,
    val onClickListener: ((itemId: Int) -> Unit)? = null,
    val onFocusedListener: ((hasFocus: Boolean, position: Int) -> Unit)? = null
) : ItemViewModel {
    override val layoutId = R.layout.character_card

    /**
     * Null when no image has that usage type. imageUrl then starts, and stays, null.
     */
    private val defaultImage: Image? = universalItem.images.firstOrNull {
        it.imageUsageType == ImageUsageType.CharacterButtonDefault
    }

    /**
     * Set only here, at construction, from defaultImage, so the card never changes to another
     * image.
     */
    private val _imageUrl = MutableLiveData<String?>(defaultImage?.url)
    val imageUrl: LiveData<String?>
        get() = _imageUrl

    /**
     * A null title becomes an empty string, so a null title and an empty title count as the same
     * content.
     */
    val title = universalItem.title ?: ""

    private val _imageIsLoaded = MutableLiveData(false)
    val imageIsLoaded: LiveData<Boolean>
        get() = _imageIsLoaded

    fun onImageLoaded(loaded: Boolean) {
        // setValue on LiveData must run on the main thread.
        _imageIsLoaded.value = loaded
    }

    fun onFocusChanged(hasFocus: Boolean, position: Int) {
        onFocusedListener?.invoke(hasFocus, position)
    }

    /**
     * The position is passed as the itemId argument to onClickListener.
     */
    fun onCardClicked(position: Int) {
        onClickListener?.invoke(position)
    }

    /**
     * Identity depends only on universalItem.id, so two items with the same id are treated as one
     * row entry even if their other fields differ.
     */
    override fun isTheSameAs(other: ItemViewModel): Boolean =
        other is CharacterItemViewModel && this.universalItem.id == other.universalItem.id

    /**
     * imageIsLoaded is not compared, so a change in load state alone does not trigger a rebind
     * during diffing.
     */
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean =
        other is CharacterItemViewModel &&
            defaultImage == other.defaultImage &&
            title == other.title
}
