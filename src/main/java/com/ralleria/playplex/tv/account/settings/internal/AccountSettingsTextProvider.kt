/*
 * Builds the display texts for the account settings screen. Fixed messages are created once at
 * construction, and the getters turn the user-details state or a successful subscription-details
 * result into IText values. Subscription terms are parsed as ISO-8601 periods and mapped to an
 * annual, monthly or daily label. Dates are converted from threeten values to java.util.Date and
 * formatted with a full month name, and a missing start date falls back to the shared
 * not-available text.
 */
package com.ralleria.playplex.tv.account.settings.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.playplex.tv.account.settings.R
import com.quadafen.util.OperationState

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Period

class AccountSettingsTextProvider @Inject constructor(
    appLocalConfig: AppLocalConfig
) {
    /**
     * Shared fallback text, also returned by getPurchaseDate when the subscription has no start
     * date.
     */
    val valueNotAvailable = Text.of(R.string.tv_settings_value_not_available)
    /**
     * The newline is passed under the key "br" along with the string resource.
     */
    val subscriptionSubtitleText =
        Text.of(R.string.tv_settings_subscription_subtitle, "br" to "\n")
    val detailsMessage =
        Text.of(
            R.string.tv_settings_account_details_message,
            "website" to R.string.tv_settings_account_details_brand_website
        )
    val errorMessage = Text.of(R.string.tv_settings_error_message_text, "br" to "\n")
    /**
     * appLocalConfig is read only here, once, when the provider is constructed.
     */
    val manageDeviceMessage = Text.of(
        R.string.tv_settings_manage_devices_message,
        "appName" to appLocalConfig.appNameRes,
        "numberOfAllowedDevices" to R.string.number_of_allowed_devices
    )

    /**
     * Success shows the email, or empty text when the payload or email is null. Error shows the
     * unavailable message, and every other state, such as one still in progress, yields empty
     * text.
     */
    fun getUserEmailId(currentUserState: OperationState<RalleriaAccountDetailsEntity, GenericError>): IText {
        return when (currentUserState) {
            is OperationState.Success ->
                Text.of(currentUserState.successData?.email.orEmpty())

            is OperationState.Error -> Text.of(R.string.tv_settings_email_unavailable)
            else -> Text.of("")
        }
    }

    fun getPurchaseType(subscriptionInfo: OperationState.Success<SubscriptionDetailsResponse>): IText {
        val data = subscriptionInfo.data
        // Statuses are compared by enum name; a null status is not a free trial and falls through
        // to the term.
        return if (data.paymentStatus?.name == SubscriptionDetailsPaymentStatus.FREE_TRIAL.name) {
            Text.of(R.string.tv_settings_free_trial)
        } else {
            // The term must be an ISO-8601 period string; text that Period.parse cannot read makes
            // it throw.
            Period.parse(data.term).toFormattedText()
        }
    }

    /**
     * Employee access and direct payments get localized labels; any other store shows the enum
     * value's own text.
     */
    fun getPurchaseLocation(subscriptionInfo: OperationState.Success<SubscriptionDetailsResponse>) =
        when (subscriptionInfo.data.purchasedFrom) {
            StoreType.EMPLOYEE_ACCESS -> Text.of(R.string.tv_settings_ralleria_cbs_access)
            StoreType.DIRECT_PAYMENTS -> Text.of(R.string.tv_settings_ralleria_direct_payment)
            else -> Text.of(subscriptionInfo.data.purchasedFrom.toString())
        }

    /**
     * A null start date skips the conversion and returns valueNotAvailable.
     */
    fun getPurchaseDate(subscriptionInfo: OperationState.Success<SubscriptionDetailsResponse>) =
        subscriptionInfo.data.startDate?.let {
            val date = DateTimeUtils.toDate(it)
            Text.of(date.toFormattedDate())
        } ?: valueNotAvailable

    /**
     * Unlike getPurchaseDate there is no fallback; expiresAt goes straight into the conversion.
     */
    fun getRenewalDate(subscriptionInfo: OperationState.Success<SubscriptionDetailsResponse>) =
        Text.of(DateTimeUtils.toDate(subscriptionInfo.data.expiresAt).toFormattedDate())

    /**
     * Years are checked before months: "P1Y" gives annual, "P12M" gives monthly because
     * Period.parse keeps twelve months as months, and "P7D" or "P0D" gives daily.
     */
    private fun Period.toFormattedText() =
        Text.of(
            when {
                years >= 1 -> R.string.tv_settings_annual_subscription
                months >= 1 -> R.string.tv_settings_monthly_subscription
                else -> R.string.tv_settings_daily_subscription
            }
        )

    private fun Date.toFormattedDate(): String {
        // A new formatter is made on each call with the default locale, so no SimpleDateFormat
        // instance is shared between calls. The pattern gives the full month name, a two-digit day
        // and a four-digit year.
        val isoFormat: SimpleDateFormat = SimpleDateFormat("MMMM dd, yyyy")
        isoFormat.apply {
            return isoFormat.format(this@toFormattedDate)
        }
    }
}
