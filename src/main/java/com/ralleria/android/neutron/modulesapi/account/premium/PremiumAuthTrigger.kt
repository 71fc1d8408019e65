package com.ralleria.android.neutron.modulesapi.account.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What sent the user to the premium sign-in flow.
 */
sealed class PremiumAuthTrigger : Parcelable {

    /** The onboarding roadblock. */
    @Parcelize
    object Onboarding : PremiumAuthTrigger()

    /** A content wall in front of the item [mgid]. */
    @Parcelize
    data class ContentWall(val mgid: String) : PremiumAuthTrigger()
}
