/*
 * Turns a TvError into the title, description and icon of an error screen, choosing by variant in
 * each provider. Most strings pass through formatMessage, which fills app-name and line-break
 * placeholders from the same Resources. Two-part titles are joined with the private plus operator
 * so that styled resource text keeps its spans.
 */
package com.quadafen.playplex.tv.error.internal

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.tv.error.R
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.sybenia.playplex.tv.common.ui.R as TvCommonUiR
import com.ralleria.android.neutron.commons.R as NeutronCommonsR

internal class TvErrorContentProvider(
    private val resources: Resources,
    private val appLocalConfig: AppLocalConfig
) {
    fun provideIconDrawable(error: TvError) = provideIconResId(error)

    @Suppress("ComplexMethod")
    fun provideTitle(error: TvError): CharSequence {
        // Object variants match by equality and data-carrying ones by is; any variant not listed
        // falls to the two-part fatal message, joined by a newline.
        return when (error){
            TvError.ConnectionError -> formatMessage(R.string.tv_error_no_connection_info)
            // The second part comes straight from getText, so it gets no placeholder substitution.
            TvError.UnsupportedMarket -> formatMessage(R.string.tv_error_unsupported_market_description_one) + ". " +
                    resources.getText(R.string.tv_error_unsupported_market_description_two)
            is TvError.AlexaError -> error.message
            TvError.AuthorizationError -> resources.getString(R.string.tv_error_tve_provider_not_authorized)
            is TvError.GenericError -> formatMessage(R.string.tv_error_generic_message)
            is TvError.ObsoleteAppVersion -> {
                formatMessage(NeutronCommonsR.string.error_obsolete_application_version_dialog_title)
            }
            else -> formatMessage(R.string.tv_fatal_error_info_one) + "\n" +
                    resources.getText(R.string.tv_fatal_error_info_two)
        }
    }

    // Keeps spans when either side is styled text.
    private operator fun CharSequence.plus(other: Any?): CharSequence {
        // For example, plain "A" + ". " yields the String "A. ", while a Spanned left side is
        // copied into a SpannableStringBuilder and the right side is appended to it.
        return when {
            other == null -> this
            this is Spanned || other is Spanned -> SpannableStringBuilder(this).apply {
                when (other) {
                    is CharSequence -> append(other)
                    is Char -> append(other)
                    else -> append(other.toString())
                }
            }
            else -> this.toString() + other.toString()
        }
    }

    fun provideDescription(error: TvError): CharSequence {
        // Only ConnectionError and ObsoleteAppVersion have a subtitle; every other variant gets an
        // empty string.
        return when (error){
            TvError.ConnectionError ->
                formatMessage(R.string.tv_error_no_connection_info_subtitle)
            is TvError.ObsoleteAppVersion ->
                formatMessage(NeutronCommonsR.string.error_obsolete_application_version_dialog_message)
            else -> ""
        }
    }

    @Suppress("ComplexMethod")
    private fun provideIconResId(error: TvError): Int? {
        // Null means no icon for GenericError and ObsoleteAppVersion; every other variant except
        // ConnectionError shares the content-unavailable icon.
        return when (error) {
            TvError.ConnectionError -> R.drawable.icon_poor_connection
            is TvError.GenericError -> null
            is TvError.ObsoleteAppVersion -> null
            else -> TvCommonUiR.drawable.icon_content_unavailable
        }
    }
    /**
     * Resolves the string with two named arguments: br as a newline and appName as the app's name
     * resource.
     */
    private fun formatMessage(@StringRes descriptionId: Int): CharSequence {
        val descriptionText = Text.of(descriptionId)
        return Text.of(
            descriptionText,
            mapOf(
                "br" to Text.of("\n"),
                "appName" to Text.of(appLocalConfig.getAppNameRes())
            )
        ).get(resources)
    }

}
