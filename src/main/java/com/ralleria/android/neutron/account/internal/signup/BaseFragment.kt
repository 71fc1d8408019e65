package com.ralleria.android.neutron.account.internal.signup

import com.ralleria.android.neutron.commons.ui.BindingFragment

/** The account screens' base: a fragment whose view is a data binding. */
internal typealias BaseFragment = BindingFragment
