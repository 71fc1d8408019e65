package com.sybenia.playplex.tv.account.edit.internal.loginchange

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get

/** The [ResetArguments] the reset screen was opened with. */
internal fun SavedStateHandle.resetArguments(): ResetArguments = get()

/** Which reset the screen does: the e-mail change or the password reset. */
internal fun SavedStateHandle.loadResetType(): ResetType = resetArguments().resetType
