/*
 * Data-binding adapters for RecyclerView scrolling, layout manager setup and layout suppression. A
 * snapping scroll that arrives with a new item list binds the list first and defers the scroll to
 * the next layout change. It does this through a listener kept in a view tag, which each new
 * binding clears. The scroller it builds replaces the default speed and snap distance with a
 * duration spread over the scroll range and an extra pixel offset.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recycler.integrationapi.bindItemViewModels
import com.sybenia.playplex.databinding.recycler.integrationapi.hasItemViewModels
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.tv.contentgrid.FocusInterceptorPredicateFactory
import com.quadafen.playplex.tv.elements.UniversalGridLayoutManager
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.ui.elements.R
import kotlin.math.min

/**
 * Upper bound, in milliseconds per pixel, on the speed derived from a requested duration.
 */
private const val MAX_MILLISECONDS_PER_PIXEL = 0.5f

@BindingAdapter("smoothScrollToPosition")
fun RecyclerView.bindSmoothScrollToPosition(position: Int?) {
    position?.let { smoothScrollToPosition(it) }
}

/**
 * With requireAll false, any subset of these may be set; an absent hasStableIds arrives as false.
 */
@BindingAdapter(
    value = ["smoothSnapToPosition", "smoothSnapOffset", "smoothSnapDuration", "smoothSnapMode", "itemViewModels", "hasStableIds"],
    requireAll = false
)
fun <T : ItemViewModel> RecyclerView.smoothSnapToPosition(
    position: Int?,
    offset: Int?,
    scrollDuration: Float?,
    snapMode: Int?,
    itemViewModels: List<T>?,
    hasStableIds: Boolean
) {
    // Removed first so that a scroll queued by an earlier binding cannot fire after this one.
    removePreviousListener()
    // A list that is not yet bound has no laid-out rows, so the scroll waits for the next layout;
    // an already bound or absent list scrolls at once.
    if (itemViewModels != null && !hasItemViewModels(itemViewModels)) {
        bindItemViewModels(itemViewModels, hasStableIds)
        setupSmoothScrollerOnNextLayout(position, offset ?: 0, scrollDuration, snapMode)
    } else {
        setupSmoothScroller(position, offset ?: 0, scrollDuration, snapMode)
    }
}

private fun RecyclerView.removePreviousListener() {
    val listener = getTag(R.id.smooth_scroll_on_layout_change_listener) as? View.OnLayoutChangeListener
    listener?.let { removeOnLayoutChangeListener(it) }
}

private fun RecyclerView.setupSmoothScrollerOnNextLayout(
    position: Int?,
    offset: Int,
    scrollDuration: Float?,
    snapMode: Int?
) {
    // A null position registers nothing. The listener detaches itself after the first layout
    // change, so the scroll starts only once.
    position?.let { index ->
        val listener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            removePreviousListener()
            setupSmoothScroller(index, offset, scrollDuration, snapMode)
        }
        setTag(R.id.smooth_scroll_on_layout_change_listener, listener)
        addOnLayoutChangeListener(listener)
    }
}

private fun RecyclerView.setupSmoothScroller(
    position: Int?,
    offset: Int,
    scrollDuration: Float?,
    snapMode: Int?
) {
    // Null or negative positions and empty or missing adapters build no scroller at all.
    if (position != null && position >= 0 && (adapter?.itemCount ?: 0) >= 1) {
        object : LinearSmoothScroller(context) {

            override fun getVerticalSnapPreference(): Int = snapMode ?: SNAP_TO_START

            override fun getHorizontalSnapPreference(): Int = snapMode ?: SNAP_TO_START

            /**
             * Returns milliseconds per pixel: the duration spread over the total scroll range. For
             * example, 300 ms over 3000 px gives 0.1, while 300 ms over 400 px gives 0.75, which
             * is capped to 0.5. Without a duration or a LinearLayoutManager, the default speed
             * applies.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                scrollDuration?.let { duration ->
                    val view = this@setupSmoothScroller
                    when ((layoutManager as? LinearLayoutManager)?.orientation) {
                        RecyclerView.VERTICAL -> min(
                            duration / view.computeVerticalScrollRange(),
                            MAX_MILLISECONDS_PER_PIXEL
                        )
                        RecyclerView.HORIZONTAL -> min(
                            duration / view.computeHorizontalScrollRange(),
                            MAX_MILLISECONDS_PER_PIXEL
                        )
                        else -> super.calculateSpeedPerPixel(displayMetrics)
                    }
                } ?: super.calculateSpeedPerPixel(displayMetrics)


            /**
             * Distance to move the view so its edge meets the box edge shifted by offset. For
             * example, SNAP_TO_START with boxStart 0, viewStart 200 and offset 48 gives -152,
             * leaving the view's start 48 px inside the box.
             */
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                return when (snapPreference) {
                    SNAP_TO_END -> boxEnd - viewEnd - offset
                    // Aligns the start when the view begins before the box, and the end when it
                    // runs past the box. A view already inside takes the last branch, so it too
                    // moves to start plus offset.
                    SNAP_TO_ANY -> {
                        val sTo = boxStart - viewStart
                        val eTo = boxEnd - viewEnd
                        when {
                            sTo > 0 -> sTo + offset
                            eTo < 0 -> eTo - offset
                            sTo > eTo -> eTo - offset
                            else -> sTo + offset
                        }
                    }
                    SNAP_TO_START -> boxStart - viewStart + offset
                    else -> throw IllegalArgumentException("snapMode should be one of the constants defined in SmoothScroller, starting with SNAP_")
                }
            }
        }.apply {
            // startSmoothScroll needs the target position set beforehand.
            targetPosition = position
            this@setupSmoothScroller.layoutManager?.startSmoothScroll(this)
        }
    }
}

@BindingAdapter("scrollListener")
fun RecyclerView.bindScrollListener(listener: ScrollListener) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only the pixel deltas of each scroll step are forwarded.
            listener.onScroll(dx, dy)
        }
    })
}

@BindingAdapter("contentGridLayoutSpec")
fun RecyclerView.bindLayoutManagerSpec(contentGridLayoutSpec: ContentGridLayoutSpec?) {
    // A missing spec falls back to a default one, so the layout manager is always replaced.
    val gridLayoutSpec = contentGridLayoutSpec ?: ContentGridLayoutSpec()
    layoutManager = UniversalGridLayoutManager(
        context,
        gridLayoutSpec,
        FocusInterceptorPredicateFactory.create(gridLayoutSpec)
    )
}

@BindingAdapter("suppressLayout")
fun RecyclerView.bindSuppressLayout(suppress: Boolean) = suppressLayout(suppress)
