package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

/** A purchase the store reported, registered with the backend: the auth check made after it. */
data class PurchaseInfo(val authCheckInfo: AuthCheckInfo)
