package com.ralleria.android.neutron.account.internal

/** The account screen a flow was entered from. */
enum class EntryAccountFragment {
    SIGN_IN,
    ROADBLOCK,
}
