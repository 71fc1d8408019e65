// Stand-in for the auth SDK's custom-tab login pieces (com.ralleria.android.auth.internal.mvpd.customtabs),
// which no registry serves; the SDK's CustomTabActivityApiImpl in the tree is built against them.
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.app.Activity
import android.os.Bundle
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher
import com.ralleria.android.auth.api.base.androidui.ActivityResult
import java.io.Serializable

/** Opens a TV provider's login page in a custom tab and reads what it gave back. */
interface CustomTabActivityApi {
    fun launchCustomTabsActivity(activityLauncher: ActivityLauncher, url: String, customTabsExtendedIntent: CustomTabsExtendedIntent)
    fun extractResult(activityResult: ActivityResult): LoginResultData
}

/** How the custom tab looks: its toolbar colour. */
data class CustomTabsExtendedIntent(val toolbarColor: Int? = null) : Serializable

/** The outcome of a custom-tab login as seen by one request. */
sealed class LoginResultData {
    /** The result belongs to another request. */
    object NotThatRequest : LoginResultData()
    object Cancelled : LoginResultData()
    /** The login finished on [redirectUrl]. */
    data class Success(val redirectUrl: String?) : LoginResultData()
}

/**
 * Hosts the custom tab. The stand-in opens no browser: it hands back the URL it was started with as
 * the redirect URL and finishes.
 */
class CustomTabMainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val EXTRA_CUSTOM_TABS_INTENT = "custom_tabs_intent"
        const val EXTRA_URL = "url"
    }
}
