// Stand-in for the auth SDK's account utilities (com.ralleria.android.auth.account.base.api.util), which
// no registry serves.
package com.ralleria.android.auth.account.base.api.util

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus

/** The opt status of the sign-up form's marketing checkbox. */
object MarketingOptStatusResolver {
    fun resolve(checked: Boolean): MarketingOptStatus =
        if (checked) MarketingOptStatus.OPTED_IN else MarketingOptStatus.OPTED_OUT
}
