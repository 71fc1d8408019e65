/*
 * Builds OneTrust UX parameters that set one custom font on the consent buttons. The font name and
 * style from the UI config are put into a fixed JSON template. The template is parsed into a
 * JSONObject and handed to the SDK's UX params builder.
 */
package com.sybenia.android.gpdr.onetrust

import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import org.json.JSONObject

internal class OTUXParamsFactory {
    fun createOTUXParams(config: OneTrustUIConfig): OTUXParams {
        val fontName = config.buttonsFont.internalName
        val fontStyleName = config.buttonsFontStyle.internalStyle
        return OTUXParams.OTUXParamsBuilder.newInstance().setUXParams(
            JSONObject(createRawUIJson(fontName, fontStyleName))
        ).build()
    }

    /**
     * Both values are inserted as-is with no JSON escaping. If either contains a quote or
     * backslash, the JSONObject parse in createOTUXParams throws. The same pair goes to six
     * buttons: accept, reject and show preferences on the banner, and accept, reject and confirm
     * in the preference center.
     */
    internal fun createRawUIJson(fontName: String, fontStyleName: String): String {
        return """
    {
        "UIConfig":{
            "bannerTheme":{
                "buttons":{
                    "acceptAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "rejectAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "showPreferences":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    }
                }
            },
            "preferenceCenterTheme":{
                "buttons":{
                    "acceptAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "rejectAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "confirmMyChoice":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    }
                }
            }
        }
    }
    """.trimIndent()
    }
}
