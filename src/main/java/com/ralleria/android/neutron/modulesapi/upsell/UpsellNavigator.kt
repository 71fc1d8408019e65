package com.ralleria.android.neutron.modulesapi.upsell

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quadafen.playplex.domain.model.TemplateZoneType
import kotlinx.parcelize.Parcelize

/**
 * The arguments of the upsell screen. [templateType] picks the upsell template to show;
 * [embedded] is true when the screen sits inside another screen rather than in its own activity.
 */
@Parcelize
data class UpsellArguments(
    val templateType: TemplateZoneType? = null,
    val embedded: Boolean = false,
) : Parcelable

/**
 * Opens the upsell screen, which offers the premium tier.
 */
interface UpsellNavigator {
    /** Opens the screen full-screen in its own activity. */
    fun navigate(args: UpsellArguments = UpsellArguments())

    /** The screen as a fragment, for a host that embeds it. */
    fun fragment(args: UpsellArguments): Fragment
}
