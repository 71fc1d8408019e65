package com.ralleria.android.neutron.auth.ui.internal

import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep

/** How the auth UI was started: where it goes once the user is signed in and authorised. */
data class AuthFlowStartConfig(
    val postAuthorisationStep: PostAuthorisationStep = PostAuthorisationStep.GO_TO_CONTENT,
)
