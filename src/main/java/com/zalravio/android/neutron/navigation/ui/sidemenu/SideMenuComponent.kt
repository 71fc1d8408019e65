/*
 * A collapsible side navigation menu driven by focus changes. setData turns header, middle and
 * footer items into item views inside an inner ConstraintLayout and places them with a
 * ConstraintSet: header at the top, footer at the bottom, and the middle items packed in a chain
 * between them. The host must pass focus changes to onGlobalFocusChanged. Focus on a menu item
 * expands the menu, and focus anywhere else collapses it. Clicks report item ids to the selection
 * listener, while setSelectedItem and requestFocus work on the views that setData created.
 */
package com.zalravio.android.neutron.navigation.ui.sidemenu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.children
import com.zalravio.android.neutron.navigation.R
import com.sybenia.android.neutron.ds20.ui.navigation.PaladinSideNavItemView
import com.sybenia.android.neutron.ds20.ui.navigation.PaladinSideNavLink
import com.sybenia.shared.android.ktx.gone
import com.sybenia.shared.android.ktx.visible

class SideMenuComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        val headerItem: HeaderFooterItem? = null,
        val footerItem: HeaderFooterItem? = null,
        val items: List<SideNavItem>,
    )

    data class HeaderFooterItem(
        val item: SideNavItem,
        val focusable: Boolean,
    )

    data class SideNavItem(
        val itemViewId: Int,
        val title: String,
        val iconResId: Int = 0,
        val contentDescription: String,
        val isProfile: Boolean = false,
    )

    /**
     * Filled in header, middle, footer order, which matches the child order that setupLayout gives
     * itemsLayout.
     */
    private val menuItems: MutableList<SideNavItem> = mutableListOf()
    private val itemsLayout: ConstraintLayout
    private val contentOverlay: View
    /**
     * Changed only by expand and collapse, which use it to skip calls that would not change the
     * state.
     */
    var isExpanded = false
        private set
    private var onStateChangedListener: OnStateChangedListener? = null
    private var onItemSelectedListener: OnNavigationItemSelectedListener? = null

    /**
     * The first selected child of itemsLayout, or null when nothing has been selected yet.
     */
    val currentSelectedItem: View?
        get() = itemsLayout.children.firstOrNull { it.isSelected }

    init {
        // The layout must be inflated first, because the findViewById calls below look up views
        // that this inflation creates.
        inflate(context, R.layout.side_nav_layout, this)

        contentOverlay = findViewById(R.id.content_overlay)
        contentOverlay.gone()
        itemsLayout = findViewById(R.id.side_menu)
        // Starts with the shrinked background so the view matches the initial collapsed state.
        itemsLayout.setBackgroundResource(com.sybenia.android.neutron.ds20.ui.R.drawable.ds2_side_nav_shrinked_background)
    }

    fun setOnItemClickListener(onItemSelectedListener: OnNavigationItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    fun setOnStateChangedListener(onStateChangedListener: OnStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener
    }

    /**
     * Replaces all content: both the data list and the views are cleared before rebuilding, so
     * calling it twice does not leave duplicate ids.
     */
    fun setData(data: Data) {
        menuItems.clear()
        itemsLayout.removeAllViews()
        data.headerItem?.let { headerItem -> menuItems.add(headerItem.item) }
        menuItems.addAll(data.items)
        data.footerItem?.let { footerItem -> menuItems.add(footerItem.item) }

        setupLayout(data.headerItem, data.footerItem, data.items)
    }

    /**
     * Returns true only when the selection moved; selecting the already selected id changes
     * nothing and returns false.
     */
    fun setSelectedItem(viewId: Int): Boolean {
        val newSelectedItem = itemsLayout.findViewById<View>(viewId)
        val selectedItemChanged = currentSelectedItem != newSelectedItem
        if (selectedItemChanged) {
            currentSelectedItem?.isSelected = false
            newSelectedItem.isSelected = true
        }
        return selectedItemChanged
    }

    /**
     * indexOfChild gives the position of the focused view among the menu items. Up and down move
     * one step but stop at the ends: with 5 items, FOCUS_DOWN from index 4 stays at 4, and
     * FOCUS_UP from index 2 goes to 1.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        val currentFocusIndex = itemsLayout.indexOfChild(focused)
        var moveToIndex = NO_POSITION

        // Focus stays on the first/last item instead of leaving the menu vertically
        when (direction) {
            View.FOCUS_UP -> {
                moveToIndex = if (currentFocusIndex == 0) currentFocusIndex else currentFocusIndex - 1
            }

            View.FOCUS_DOWN -> {
                moveToIndex = if (currentFocusIndex == itemsLayout.childCount - 1) currentFocusIndex else currentFocusIndex + 1
            }
        }

        return when {
            moveToIndex != NO_POSITION -> itemsLayout.getChildAt(moveToIndex)
            // Left presses return the focused view itself, so focus cannot leave the menu to the
            // left.
            direction == View.FOCUS_LEFT -> focused
            else -> super.focusSearch(focused, direction)
        }
    }

    /**
     * Focus is only passed on to the selected item while the menu is collapsed and visible. In
     * every other case this returns false and never falls back to the default ConstraintLayout
     * behaviour.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        if (!isExpanded && visibility == VISIBLE) {
            currentSelectedItem?.let {
                val selectedItemGrabbedFocus = it.requestFocus()
                if (selectedItemGrabbedFocus) {
                    return true
                }
            }
        }

        return false
    }

    fun isSideNavMenuItem(view: View?): Boolean {
        return itemsLayout.children.contains(view)
    }

    /**
     * When focus lands on a menu item, the menu expands and only the focused link shows its
     * indicator. Focus on any other view collapses the menu.
     */
    fun onGlobalFocusChanged(newFocus: View?) {
        if (isSideNavMenuItem(newFocus)) {
            expand()
            itemsLayout.children.forEach {
                if (it is PaladinSideNavLink) {
                    it.updateIndicatorVisibility(it == newFocus)
                }
            }
        } else {
            collapse()
        }
    }

    /**
     * The listener is notified before isExpanded becomes true, so a listener that reads isExpanded
     * still sees false.
     */
    private fun expand() {
        if (!isExpanded) {
            itemsLayout.setBackgroundResource(com.sybenia.android.neutron.ds20.ui.R.drawable.ds2_side_nav_expanded_background)
            itemsLayout.children.forEach {
                (it as PaladinSideNavItemView).expand()
            }
            // Show the content overlay after a short delay, only if the menu is still expanded
            contentOverlay.postDelayed({
                // If the menu collapsed during the 200 ms delay, the overlay stays hidden.
                if (isExpanded) {
                    contentOverlay.visible()
                }
            }, 200)
            onStateChangedListener?.onStateChanged(true)
            isExpanded = true
        }
    }

    /**
     * The overlay is hidden at once, unlike the delayed show in expand.
     */
    private fun collapse() {
        if (isExpanded) {
            itemsLayout.setBackgroundResource(com.sybenia.android.neutron.ds20.ui.R.drawable.ds2_side_nav_shrinked_background)
            itemsLayout.children.forEach {
                (it as PaladinSideNavItemView).shrink()
            }
            contentOverlay.gone()
            onStateChangedListener?.onStateChanged(false)
            // isExpanded is set before the loop below runs, so every link gets shouldShow = false.
            isExpanded = false
            itemsLayout.children.forEach {
                if (it is PaladinSideNavLink) {
                    it.updateIndicatorVisibility(shouldShow = isExpanded)
                }
            }
        }
    }

    /**
     * Child positions follow the data order. With a header, 3 items and a footer, the header gets
     * index 0, the items get 1 to 3 and the footer gets 4, which is the order focusSearch walks
     * through.
     */
    private fun setupLayout(
        headerItem: HeaderFooterItem? = null,
        footerItem: HeaderFooterItem? = null,
        items: List<SideNavItem>,
    ) {
        val headerItemViewId: Int?
        val footerItemViewId: Int?
        var viewIndex = 0

        headerItemViewId = headerItem?.let {
            addItemView(item = it.item, position = viewIndex).also { viewIndex += 1 }
        }

        // Keeps the ids of the middle items in order, for building the chain.
        val viewItemsIds = IntArray(items.size)
        items.forEachIndexed { index, item ->
            val sideNavItemViewId = addItemView(item = item, position = index + viewIndex)
            viewItemsIds[index] = sideNavItemViewId
        }
        viewIndex += items.size

        footerItemViewId = footerItem?.let { addItemView(item = it.item, position = viewIndex) }

        ConstraintSet().run {
            // Clone copies the constraints of the views just added, so the connections made below
            // are applied on top of the current layout.
            clone(itemsLayout)

            headerItemViewId?.run {
                connect(headerItemViewId, START, PARENT_ID, START)
                connect(headerItemViewId, TOP, PARENT_ID, TOP)
            }

            // Setup constraints for views placed in the middle
            setupMiddleItemViewsConstraints(
                constraintSet = this,
                viewItemsIds = viewItemsIds,
                headerItemId = headerItemViewId,
                footerItemId = footerItemViewId,
            )

            footerItemViewId?.run {
                connect(footerItemViewId, START, PARENT_ID, START)
                connect(footerItemViewId, BOTTOM, PARENT_ID, BOTTOM)
                setMargin(footerItemViewId, BOTTOM, resources.getDimensionPixelSize(R.dimen.side_menu_item_margin_bottom))
            }

            applyTo(itemsLayout)
        }
    }

    /**
     * A profile item becomes a profile view, and any other item becomes a link. The returned id is
     * item.itemViewId, which setSelectedItem and the constraints both rely on.
     */
    private fun addItemView(item: SideNavItem, position: Int): Int {
        val sideNavItemView: PaladinSideNavItemView = if (item.isProfile) {
            PaladinSideNavProfile(
                context = context,
            )
        } else {
            PaladinSideNavLink(
                context = context,
            )
        }.apply {
            id = item.itemViewId

            setTitle(item.title)
            setImageResource(item.iconResId)
            contentDescription = item.contentDescription
        }
        itemsLayout.addView(sideNavItemView, /* index = */position)
        // A click only reports the id to the listener. The view is not marked as selected here, so
        // the caller is expected to call setSelectedItem.
        sideNavItemView.setOnClickListener {
            onItemSelectedListener?.onItemSelection(item.itemViewId)
        }

        return sideNavItemView.id
    }

    /**
     * Without a header, the chain hangs from the parent's TOP; with a header, it hangs from the
     * header's BOTTOM. The bottom end works the same way with the footer, using TOP instead.
     */
    private fun setupMiddleItemViewsConstraints(
        constraintSet: ConstraintSet,
        viewItemsIds: IntArray,
        headerItemId: Int?,
        footerItemId: Int?,
    ) {
        val topAnchorViewId = headerItemId ?: PARENT_ID
        val topAnchorSide = if (headerItemId != null) BOTTOM else TOP

        val bottomAnchorViewId = footerItemId ?: PARENT_ID
        val bottomAnchorSide = if (footerItemId != null) TOP else BOTTOM

        viewItemsIds.forEachIndexed { index, viewItemId ->
            constraintSet.connect(viewItemId, START, PARENT_ID, START)
            when (index) {
                0 -> {
                    constraintSet.connect(viewItemId, TOP, topAnchorViewId, topAnchorSide)
                }
                else -> {
                    // Each later item is placed directly below the item before it.
                    constraintSet.connect(viewItemId, TOP, viewItemsIds[index - 1], BOTTOM)

                    if (index == childCount - 1) {
                        constraintSet.connect(viewItemId, TOP, bottomAnchorViewId, bottomAnchorSide)
                    }
                }
            }
        }
        // Packs the middle items into one vertical group between the top and bottom anchors.
        constraintSet.createVerticalChain(
            topAnchorViewId,
            topAnchorSide,
            bottomAnchorViewId,
            bottomAnchorSide,
            viewItemsIds,
            null,
            ConstraintSet.CHAIN_PACKED,
        )
    }

    /**
     * Receives the new state: true after expanding, false after collapsing.
     */
    fun interface OnStateChangedListener {
        fun onStateChanged(isExpanded: Boolean)
    }

    fun interface OnNavigationItemSelectedListener {
        /**
         * By overriding this method it will be called every time a side nav item is selected
         */
        fun onItemSelection(itemViewId: Int)
    }

    companion object {
        /**
         * Means neither FOCUS_UP nor FOCUS_DOWN applied, so focusSearch falls through to its other
         * cases.
         */
        private const val NO_POSITION = -1
    }
}
