/*
 * Maps each label color style to a background brush and text color taken from the theme's
 * uiColors, plus a preview that renders all styles.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.infoBg
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush

@Composable
fun LabelColorsStyle.toSpec(): LabelColorsSpec {
    // The when is exhaustive over the enum, so a new style won't compile until it gets a mapping
    // here.
    return when(this) {
        // DEFAULT and INFO pass their backgrounds straight through, while the other styles wrap a
        // solid color with toBrush to fit the Brush field.
        LabelColorsStyle.DEFAULT -> LabelColorsSpec(uiColors.interactive01, uiColors.interactive01Obj)
        LabelColorsStyle.UI_INVERSE -> LabelColorsSpec( uiColors.obj01.toBrush(), uiColors.uiBg)
        LabelColorsStyle.IMAGE -> LabelColorsSpec(uiColors.imgOverlay.toBrush(), uiColors.imgObj)
        LabelColorsStyle.INFO -> LabelColorsSpec(uiColors.infoBg, uiColors.infoObj)
        LabelColorsStyle.WARNING -> LabelColorsSpec(uiColors.dangerBg.toBrush(),uiColors.dangerObj)
    }
}

@Preview
@Composable
private fun LabelColorPreview() {
    LabelAllStylesPreview()
}
