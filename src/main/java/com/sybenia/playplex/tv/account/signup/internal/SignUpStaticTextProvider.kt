/*
 * Resolves the sign-up screen's texts once, at construction. It pairs resource templates with
 * named arguments, inserting the app name, and joins several of them into longer plain strings.
 * The joined strings depend on the properties declared before them, so declaration order matters.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signup.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import javax.inject.Inject

class SignUpStaticTextProvider @Inject constructor(
    resources: Resources,
    appLocalConfig: AppLocalConfig
) {
    /**
     * Read a single time, so later changes to the configuration are not reflected.
     */
    private val appName: CharSequence = resources.getText(appLocalConfig.appNameRes)
    val headerMessageText: IText = Text.of(
        Text.of(R.string.tv_account_signup_header_message),
        mapOf("appName" to Text.of(appName))
    )
    val shareInformationText: IText = Text.of(
        Text.of(R.string.tv_account_signup_share_information),
        mapOf("appName" to Text.of(appName))
    )
    /**
     * Fills the terms and privacy names from string resources rather than from the app name.
     */
    val agreeTermsText: IText = Text.of(
        Text.of(R.string.tv_account_signup_legal),
        mapOf(
            "termsOfUse" to Text.of(R.string.tv_account_signup_terms),
            "privacyAndCookiesPolicies" to Text.of(R.string.tv_account_signup_privacy)
        )
    )
    val marketingOptInText: IText = Text.of(
        Text.of(R.string.tv_account_signup_marketing_opt_in_text),
        mapOf("brand" to Text.of(appName))
    )
    /**
     * Uses the key "Brand", capitalised unlike "brand" above, and passes one pair instead of a
     * map.
     */
    val alreadyHaveAccountText: IText = Text.of(
        Text.of(R.string.tv_account_signup_already_have_account),
        "Brand" to Text.of(appName)
    )
    val headerMessage: CharSequence = headerMessageText.get(resources)

    /**
     * Joins the title and message with ". ", giving for example "Title. Message".
     */
    val headerMessageForAndroid: String = listOf(
        resources.getString(R.string.tv_account_signup_header_title),
        headerMessageText.get(resources)
    ).joinToString(separator = ". ")


    /**
     * Joins four parts with single spaces, in this order: legal text, privacy link label, second
     * legal string, terms-of-use link label.
     */
    val byContinueText: String = listOf(
        agreeTermsText.get(resources),
        resources.getString(com.sybenia.playplex.tv.common.ui.R.string.tv_common_legal_link_privacy),
        resources.getString(R.string.tv_account_signup_legal_2),
        resources.getString(com.sybenia.playplex.tv.common.ui.R.string.tv_common_legal_link_terms_of_use)
    ).joinToString(separator = " ")

    /**
     * Kotlin initialises properties in declaration order. Because this reads byContinueText, it
     * must stay below it.
     */
    val agreeAndContinue: String = listOf(
        resources.getString(R.string.tv_account_signup_agree_continue),
        byContinueText,
        shareInformationText.get(resources)
    ).joinToString(separator = ". ")
}
