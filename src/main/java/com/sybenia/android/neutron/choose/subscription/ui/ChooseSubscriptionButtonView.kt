/*
 * A custom button that inflates its layout into itself and shows one
 * ChooseSubscriptionButtonViewModel through data binding. An android:textColor value, read once
 * during construction, is applied to both the title and the subtitle. setData binds the model,
 * sets the accessibility description and wires clicks.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionButtonViewBinding
import com.sybenia.shared.android.util.text.IText

class ChooseSubscriptionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Button_Subscription,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Lazy, so the layout is first inflated either in init, when a text colour is given, or in
     * setData. If neither happens, the view has no children. Passing true makes the inflated
     * layout children of this view.
     */
    private val binding by lazy {
        ChooseSubscriptionButtonViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    init {
        // Values are taken from explicit attrs first, then from the theme attribute defStyleAttr,
        // then from defStyleRes; the TypedArray is recycled once the colour has been read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ChooseSubscriptionButtonView,
            defStyleAttr,
            defStyleRes,
        ).apply {
            val textColor = getColorStateList(
                R.styleable.ChooseSubscriptionButtonView_android_textColor,
            )

            // Without the attribute, both text views keep the colours from their layout.
            if (textColor != null) {
                applyColorToAllTexts(textColor)
            }
        }.recycle()
    }

    private fun applyColorToAllTexts(textColor: ColorStateList) {
        binding.subscriptionTitle.setTextColor(textColor)
        binding.subscriptionSubtitle.setTextColor(textColor)
    }

    fun setData(buttonViewModel: ChooseSubscriptionButtonViewModel) {
        binding.viewModel = buttonViewModel
        setContentDescription(buttonViewModel.contentDescription)
        // This replaces any earlier listener, so binding a new model sends clicks to its
        // clickAction only.
        setOnClickListener { buttonViewModel.clickAction() }
    }

    /**
     * Resolves the IText with the current resources and passes the string to View's CharSequence
     * overload. The text is resolved only when setData calls this, so it is not refreshed until
     * setData runs again.
     */
    private fun setContentDescription(description: IText) {
        setContentDescription(description.get(context.resources))
    }
}
