/*
 * Starts the custom tab login flow by launching CustomTabMainActivity, and later interprets the
 * activity result it returns. launchCustomTabsActivity puts the extended custom tabs intent and
 * the URL into extras and launches with the configured requestCode. extractResult matches that
 * same requestCode and reads the redirect URL back from the EXTRA_URL extra.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher
import com.ralleria.android.auth.api.base.androidui.ActivityResult

class CustomTabActivityApiImpl(
        private val context: Context,
        private val requestCode: Int?
) : CustomTabActivityApi {

    override fun launchCustomTabsActivity(activityLauncher: ActivityLauncher, url: String, customTabsExtendedIntent: CustomTabsExtendedIntent) {
        activityLauncher.launchActivity(createLaunchingIntent(customTabsExtendedIntent, url), requestCode)
    }

    private fun createLaunchingIntent(customTabsIntent: CustomTabsExtendedIntent, url: String): Intent {
        return Intent(context, CustomTabMainActivity::class.java)
                .putExtra(CustomTabMainActivity.EXTRA_CUSTOM_TABS_INTENT, customTabsIntent)
                .putExtra(CustomTabMainActivity.EXTRA_URL, url)
    }

    override fun extractResult(activityResult: ActivityResult): LoginResultData {
        // With a null requestCode no result ever matches, so extractResult always returns
        // NotThatRequest.
        val isResultForThisRequest = requestCode != null && activityResult.requestCode == requestCode

        when {
            isResultForThisRequest.not() -> {
                return LoginResultData.NotThatRequest
            }
            // Cancellation is checked before the data, so a cancelled result that still carries a
            // URL is reported as Cancelled.
            activityResult.resultCode == Activity.RESULT_CANCELED -> {
                return LoginResultData.Cancelled
            }
            activityResult.data?.getStringExtra(CustomTabMainActivity.EXTRA_URL) != null -> {
                return LoginResultData.Success(activityResult.data!!.getStringExtra(CustomTabMainActivity.EXTRA_URL))
            }
            else -> {
                // Reached when a matching, non-cancelled result has no data Intent or no EXTRA_URL
                // string.
                throw IllegalStateException("Invalid login flow response. Redirect URL couldn't be obtained.")
            }
        }
    }
}
