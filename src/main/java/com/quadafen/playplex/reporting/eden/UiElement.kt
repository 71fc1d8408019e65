package com.quadafen.playplex.reporting.eden

/** The element a navigation click happened on. */
sealed class UiElement {

    /**
     * A button or menu item. [itemClicked] names it ("back", "privacy", "continue"...);
     * [navigationTargetEntity] names what it leads to, when known.
     */
    data class NavigationItem(
        val navigationTargetEntity: String? = null,
        val itemClicked: String,
        val position: Int? = null,
    ) : UiElement() {
        /** An item of a navigation bar at [position]; the hub passes no extra [params] yet. */
        constructor(params: Map<String, String>, itemClicked: String, position: Int) :
            this(null, itemClicked, position)
    }

    /** A card in a carousel: the item, the collection it sits in and the item's parent. */
    data class NavigationCarousel(
        val mgid: String?,
        val collection: String?,
        val parentMgid: String? = null,
    ) : UiElement()
}
