package com.ralleria.android.neutron.auth.ui.internal.picker

/** Where the auth flow goes once the user is signed in and authorised. */
enum class PostAuthorisationStep {
    /** On to the content (the deep link's target or home). */
    GO_TO_CONTENT,

    /** Back to the screen that opened the auth flow. */
    GO_BACK,
}
