package com.sybenia.android.neutron.account.profiles.edit.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import javax.inject.Inject

/** What the edit-profile form reports, on the profiles/edit page. */
class EditProfileReporter @Inject constructor() : BaseProfileManagementReporter("profiles/edit")
