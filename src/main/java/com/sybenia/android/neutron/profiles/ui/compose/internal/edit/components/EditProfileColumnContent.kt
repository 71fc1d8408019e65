/*
 * Renders the optional extras under the edit-profile form: a fixed top gap, then the main-profile
 * notice and a delete link, each shown only when its own flag is set.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zalravio.android.neutron.ds20.ui.compose.components.link.LinkColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.link.LinkSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.link.PaladinLink
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.getEditProfileSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text

/**
 * Declared on ColumnScope, so it can only be called where a column receiver is in scope, such as
 * the form's additional content lambda, and its children stack vertically in that column.
 */
@Composable
internal fun ColumnScope.EditProfileColumnContent(
    mainProfileInfoVisible: Boolean,
    deleteButtonVisible: Boolean,
    onDeleteProfileClicked: () -> Unit,
    ) {
    // The spacer is emitted even when both flags are false, so the gap below the form is kept.
    Spacer(modifier = Modifier.height(getEditProfileSizeSpec().additionalContentMarginTop))

    if (mainProfileInfoVisible) {
        MainProfileInfo()
    }
    if (deleteButtonVisible)
        PaladinLink(
            modifier = Modifier.testTag("delete_profile"),
            colorStyle = LinkColorStyle.UI,
            sizeStyle = LinkSizeStyle.STD,
            label = Text.of(R.string.profiles_delete_profile_link_text).stringify("Delete Profile"),
            onClick = onDeleteProfileClicked
        )
}
