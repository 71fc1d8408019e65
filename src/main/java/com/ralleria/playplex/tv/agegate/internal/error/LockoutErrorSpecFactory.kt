/*
 * Builds the TvAlertSpec shown when the age gate locks the user out. Its text comes from string
 * resources. The one button's action depends on where the age gate was opened from. The multi-line
 * description is put together from several strings, and any that resolve empty are left out.
 */
package com.ralleria.playplex.tv.agegate.internal.error

import android.content.res.Resources
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.playplex.tv.agegate.R
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class LockoutErrorSpecFactory @Inject constructor(
        private val resources: Resources
) {

    fun create(sourceComponent: SourceComponent): TvAlertSpec {
        // The spec object exists only to get menuItems, and the return inside apply exits create
        // directly with the TvAlertSpec.
        LockoutErrorOnboardingSpec(
                title = resources.getString(R.string.age_gate_lockout_header),
                subtitle = provideMultilineSubtitle(),
                actionName = resources.getString(R.string.age_gate_lockout_ok_button),
                sourceComponent = mapSourceToDestination(sourceComponent)
        ).apply {
            return TvAlertSpec(
                    title = title,
                    description = subtitle,
                    menuItems = menuItems
            )
        }
    }

    /**
     * Only Grownups maps to BackToHomescreen. Every other source, present or added later, falls
     * back to BackToOnboarding.
     */
    private fun mapSourceToDestination(source: SourceComponent): LockoutAction =
            when(source) {
                SourceComponent.Grownups -> LockoutAction.BackToHomescreen
                else -> LockoutAction.BackToOnboarding
            }

    private fun provideMultilineSubtitle(): String {
        // The help message and two method strings are combined with the website and phone
        // resources keyed as "website" and "phone". Each piece is resolved against resources,
        // empty ones are dropped so no blank line appears, and the rest are joined with newlines.
        return Text.of(
            Text.arrayOf(
                R.string.age_gate_lockout_help_message,
                R.string.age_gate_lockout_help_method1,
                R.string.age_gate_lockout_help_method2
            ),
            "website" to R.string.age_gate_brand_support_website,
            "phone" to R.string.age_gate_brand_phone
        )
            .toList()
            .map { it.get(resources) }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
    }

}
