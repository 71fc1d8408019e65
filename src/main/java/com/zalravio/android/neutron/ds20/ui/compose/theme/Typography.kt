/*
 * Defines the fixed text styles the components draw with: six headings, either bold or semibold,
 * and five body sizes with no weight set. Each style is a font size paired with its line height
 * and does not depend on the brand.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The design system's headings, largest (tera) to smallest (pico).
 */
@Suppress("ClassName")
object heading {
    val tera = TextStyle(fontSize = 40.sp, lineHeight = 48.sp, fontWeight = FontWeight.Bold)
    val mega = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold)
    val kilo = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    /**
     * micro and body.p2 share 16 sp on a 24 sp line and differ only in weight. The link and the
     * text toggle draw with micro, and the text field draws with p2.
     */
    val micro = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val nano = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    val pico = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * The design system's body texts, p1 largest.
 */
@Suppress("ClassName")
object body {
    val p1 = TextStyle(fontSize = 18.sp, lineHeight = 26.sp)
    val p2 = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val p3 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val p4 = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    val p5 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
