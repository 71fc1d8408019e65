package com.sybenia.android.neutron.account.profiles.create.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import javax.inject.Inject

/** What the create-profile form reports, on the profiles/create page. */
class CreateProfileReporter @Inject constructor() : BaseProfileManagementReporter("profiles/create")
