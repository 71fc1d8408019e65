/*
 * A side-navigation entry showing a profile as an avatar with a title and subtitle, all inflated
 * into this view from a layout. Focus changes drive its look: gaining focus shows the subtitle,
 * moves the title's top margin, switches the title's text appearance and color, and scales the
 * avatar up, while losing focus reverses each step. shrink and expand hide or show the text rows.
 * The LayoutTransition created in init animates those visibility changes, and each caller sets its
 * duration first.
 */
package com.zalravio.android.neutron.navigation.ui.sidemenu

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalravio.android.neutron.navigation.R
import com.sybenia.android.neutron.ds20.ui.R as Ds20R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.navigation.PaladinSideNavItemView
import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView

private const val LAYOUT_ANIMATION_CHANGE_DURATION = 100L
private const val LAYOUT_SCALE_ANIMATION_DURATION = 50L
private const val AVATAR_SCALE = 1f
/**
 * A focused avatar is drawn at 1.4 times its normal size, reached over the 50 ms scale animation.
 */
private const val AVATAR_SCALE_FOCUSED = 1.4f

class PaladinSideNavProfile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PaladinSideNavItemView(context, attrs, defStyleAttr) {

    private val title: TextView
    private val avatarView: AvatarView
    private val subtitle: TextView

    init {
        val view = ConstraintLayout.inflate(context, R.layout.side_nav_profile_item, this)
        title = view.findViewById(R.id.title_avatar)
        avatarView = view.findViewById(R.id.avatar)
        subtitle = view.findViewById(R.id.subtitle_avatar)
        // Must exist before onFocusChanged, shrink or expand run, since they set its duration and
        // a ViewGroup's layoutTransition is null by default.
        layoutTransition = LayoutTransition()
    }

    override fun setTitle(title: String) {
        // The title text also feeds the avatar through setProfile, so both always show the same
        // string.
        setProfile(title)
    }

    override fun onFocusChanged(
        gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        layoutTransition.duration = LAYOUT_ANIMATION_CHANGE_DURATION
        subtitle.visibility = if (gainFocus) VISIBLE else GONE
        titleMargin(gainFocus)
        updateStyle(gainFocus)
        avatarScale(gainFocus)
    }

    private fun updateStyle(focused: Boolean) {
        title.run {
            TextViewCompat.setTextAppearance(
                this, if (focused) Ds20R.style.kilo else Ds20R.style.p5
            )
            setTextColor(
                ContextCompat.getColor(
                    this@PaladinSideNavProfile.context,
                    if (focused) Ds20R.color.obj_01 else Ds20R.color.obj_04
                )
            )
        }
    }

    override fun setImageResource(resId: Int) {
        //no-op
    }

    private fun setProfile(text: String) {
        title.text = text
        avatarView.setText(text)
    }

    override fun shrink() {
        layoutTransition.duration = LAYOUT_ANIMATION_CHANGE_DURATION
        title.visibility = GONE
        subtitle.visibility = GONE
    }

    override fun expand() {
        // Expanding animates over 200 ms, twice the shrink duration, and leaves the subtitle
        // hidden until the view gains focus.
        layoutTransition.duration = LAYOUT_ANIMATION_CHANGE_DURATION.times(2L)
        title.visibility = VISIBLE
    }

    private fun avatarScale(isFocused: Boolean) {
        val scale = if (isFocused) AVATAR_SCALE_FOCUSED else AVATAR_SCALE
        // Animated toward the target scale, so from either state the avatar ends at 1.4 when
        // focused or 1 otherwise.
        avatarView.animate()
            .setDuration(LAYOUT_SCALE_ANIMATION_DURATION)
            .scaleX(scale)
            .scaleY(scale)
    }

    private fun titleMargin(isFocused: Boolean) {
        val focusMargin = if (isFocused) {
            R.dimen.side_navigation_avatar_title_margin_top_focused
        } else {
            R.dimen.side_navigation_avatar_title_margin_top
        }

        // The chosen dimension is converted to whole pixels and applied only as the title's top
        // margin.
        title.updateSizeAndMargins(
            marginTop = resources.getDimensionPixelOffset(focusMargin)
        )
    }
}
