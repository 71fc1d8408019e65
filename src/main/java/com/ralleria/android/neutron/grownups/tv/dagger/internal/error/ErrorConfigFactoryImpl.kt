/*
 * Builds the three ErrorConfig values that the splash init code requests through
 * ErrorConfigFactory: geo block, generic and invalid certificate. Each call returns a new config.
 * All three share the colorUI01 background and differ only in their text, icon and button.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.internal.error

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorConfig
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.core.splash.init.ErrorConfigFactory
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as CommonsR

class ErrorConfigFactoryImpl @Inject constructor() : ErrorConfigFactory {

    /**
     * The title is a nested Text: the geo error title resource paired with a map that gives the
     * app name resource under the "appName" key, so the title is built together with that named
     * value.
     */
    override fun createGeoBlockErrorConfig() = ErrorConfig(
        title = Text.of(
            Text.of(R.string.core_geo_error_dialog_title),
            mapOf(
                "appName" to Text.of(
                    R.string.core_geo_error_dialog_app_name
                )
            )
        ),
        message = Text.of(R.string.core_geo_error_dialog_message),
        backgroundColor = CommonsR.color.colorUI01,
        bodyImage = R.drawable.core_geo_error_icon
    )

    /**
     * Unlike the other two configs, this one passes raw resource ids rather than Text values. It
     * is the only one that sets a button title, and it pairs the connection error strings with the
     * network error icon.
     */
    override fun createGenericErrorConfig() = ErrorConfig(
        title = CommonsR.string.connection_error_dialog_title,
        message = CommonsR.string.connection_error_dialog_message,
        buttonTitle = CommonsR.string.connection_error_dialog_action,
        backgroundColor = CommonsR.color.colorUI01,
        bodyImage = R.drawable.core_network_error_icon
    )

    /**
     * Uses the obsolete application version strings and icon, with the same "appName" title
     * pattern as the geo block config above.
     */
    override fun createInvalidCertificateErrorConfig() = ErrorConfig(
        title = Text.of(
            Text.of(CommonsR.string.error_obsolete_application_version_dialog_title),
            mapOf(
                "appName" to Text.of(
                    CommonsR.string.error_obsolete_application_version_dialog_app_name
                )
            )
        ),
        message = Text.of(CommonsR.string.error_obsolete_application_version_dialog_message),
        backgroundColor = CommonsR.color.colorUI01,
        bodyImage = R.drawable.core_obsolete_app_version_icon
    )
}
