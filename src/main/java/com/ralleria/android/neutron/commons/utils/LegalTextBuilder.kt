package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.util.text.IText
import javax.inject.Inject

/**
 * How the legal text is drawn. [textColor] colours the whole text; the links take
 * [linksTextColor] (or [textColor]), the size [linkSize] and the font [linkFont] (each left as it
 * is when null). The subscription screens name the links' style (`linksText*`), the plan screen
 * of the enhanced design the text's colour and the links' size and font.
 */
class LegalTextStyle(
    @ColorRes val linksTextColor: Int? = null,
    @DimenRes val linksTextSize: Int? = null,
    @FontRes val linksTextFont: Int? = null,
    @ColorRes val textColor: Int? = null,
    @DimenRes val linkSize: Int? = linksTextSize,
    @FontRes val linkFont: Int? = linksTextFont,
)

/** Spans put on every place where [text] occurs in a legal text. */
class TextStyle(
    val text: IText,
    val spans: List<Any>,
)

/** Puts each of [styles]' spans on the places its text occurs. */
class CustomTextStyler(
    private val styles: List<TextStyle>,
) {
    fun apply(builder: SpannableStringBuilder, resources: Resources) {
        styles.forEach { style ->
            val target = style.text.get(resources).toString()
            if (target.isEmpty()) return@forEach
            var start = builder.indexOf(target)
            while (start >= 0) {
                style.spans.forEach { span ->
                    builder.setSpan(copyOf(span), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start = builder.indexOf(target, start + target.length)
            }
        }
    }

    /** A span object marks one range only: a second range gets a copy where the span can be copied. */
    private fun copyOf(span: Any): Any = when (span) {
        is android.text.style.StyleSpan -> android.text.style.StyleSpan(span.style)
        else -> span
    }
}

/**
 * Builds the legal text under a plan list: [legalText] with its `{termsOfUse}`, `{privacyPolicy}`
 * and `{freeTrialEnd}` placeholders filled in. The terms and privacy parts are links that call
 * [onTermsClicked] and [onPrivacyPolicyClicked]; the free trial's sentence is left out when the
 * plan has no trial.
 */
class LegalTextBuilder @Inject constructor(
    private val context: Context,
) {
    private val resources: Resources get() = context.resources

    fun buildLegalText(
        legalText: IText,
        termsOfUseText: IText,
        freeTrialEndTextResource: IText,
        privacyPolicyText: IText,
        onTermsClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        hasFreeTrial: Boolean,
        style: LegalTextStyle,
    ): CharSequence = build(
        legalText,
        listOf(
            Placeholder(TERMS_OF_USE, termsOfUseText, onTermsClicked),
            Placeholder(PRIVACY_POLICY, privacyPolicyText, onPrivacyPolicyClicked),
            Placeholder(FREE_TRIAL_END, freeTrialEndTextResource.takeIf { hasFreeTrial }, null),
        ),
        style,
        null,
    )

    /**
     * The enhanced design's legal text: as above, with a second link ([legalLinkText], placeholder
     * `{legalLink}`) and [customTextStyler]'s spans on the finished text.
     */
    fun buildLegalText(
        legalText: IText,
        legalLinkText: IText,
        freeTrialEndTextResource: IText,
        privacyPolicyText: IText,
        termsOfUseText: IText,
        onLegalLinkClicked: () -> Unit,
        onTermsClicked: () -> Unit,
        hasFreeTrial: Boolean,
        style: LegalTextStyle,
        customTextStyler: CustomTextStyler,
    ): CharSequence = build(
        legalText,
        listOf(
            Placeholder(LEGAL_LINK, legalLinkText, onLegalLinkClicked),
            Placeholder(TERMS_OF_USE, termsOfUseText, onTermsClicked),
            Placeholder(PRIVACY_POLICY, privacyPolicyText, onLegalLinkClicked),
            Placeholder(FREE_TRIAL_END, freeTrialEndTextResource.takeIf { hasFreeTrial }, null),
        ),
        style,
        customTextStyler,
    )

    private class Placeholder(val key: String, val text: IText?, val onClick: (() -> Unit)?)

    private fun build(
        legalText: IText,
        placeholders: List<Placeholder>,
        style: LegalTextStyle,
        customTextStyler: CustomTextStyler?,
    ): CharSequence {
        val builder = SpannableStringBuilder(legalText.get(resources))
        style.textColor?.let {
            builder.setSpan(ForegroundColorSpan(resources.getColor(it, null)), 0, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        placeholders.forEach { placeholder ->
            val token = "{${placeholder.key}}"
            var start = builder.indexOf(token)
            while (start >= 0) {
                val replacement = placeholder.text?.get(resources) ?: ""
                builder.replace(start, start + token.length, replacement)
                val end = start + replacement.length
                if (placeholder.onClick != null && end > start) {
                    styleLink(builder, start, end, style, placeholder.onClick)
                }
                start = builder.indexOf(token, end)
            }
        }
        customTextStyler?.apply(builder, resources)
        return builder
    }

    private fun styleLink(builder: SpannableStringBuilder, start: Int, end: Int, style: LegalTextStyle, onClick: () -> Unit) {
        val color = (style.linksTextColor ?: style.textColor)?.let { resources.getColor(it, null) }
        val typeface = style.linkFont?.let { runCatching { ResourcesCompat.getFont(context, it) }.getOrNull() }
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                color?.let { ds.color = it }
                typeface?.let { ds.typeface = it }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.linkSize?.let {
            builder.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(it)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        const val TERMS_OF_USE = "termsOfUse"
        const val PRIVACY_POLICY = "privacyPolicy"
        const val FREE_TRIAL_END = "freeTrialEnd"
        const val LEGAL_LINK = "legalLink"
    }
}
