package com.sybenia.shared.android.ui.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.sybenia.shared.android.util.text.IText

/**
 * Resolves this text in composition. In the preview/inspection mode, where app resources may be
 * missing, [preview] is shown instead when given.
 */
@Composable
fun IText.stringify(preview: String? = null): String {
    if (preview != null && LocalInspectionMode.current) return preview
    return get(LocalContext.current.resources).toString()
}
