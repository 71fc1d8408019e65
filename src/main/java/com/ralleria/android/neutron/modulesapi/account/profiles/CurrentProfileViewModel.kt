package com.ralleria.android.neutron.modulesapi.account.profiles

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

/**
 * The current profile, as the side bar's avatar entry shows it.
 */
interface CurrentProfileViewModel : ExternalViewModel {
    val profileName: LiveData<String>
}
