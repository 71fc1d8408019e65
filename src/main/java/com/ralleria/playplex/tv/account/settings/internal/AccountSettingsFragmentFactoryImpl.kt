/*
 * Builds the account settings fragment through the shared newInstance helper, always passing a
 * default-constructed argument that holds the default page config.
 */
package com.ralleria.playplex.tv.account.settings.internal

import androidx.fragment.app.Fragment
import com.sybenia.playplex.tv.modulesapi.accountsettings.TvAccountSettingsFragmentFactory
import com.ralleria.android.neutron.commons.utils.newInstance

internal class AccountSettingsFragmentFactoryImpl : TvAccountSettingsFragmentFactory {
    override fun create(): Fragment {
        return AccountSettingsFragment.newInstance(AccountSettingArgument())
    }
}
