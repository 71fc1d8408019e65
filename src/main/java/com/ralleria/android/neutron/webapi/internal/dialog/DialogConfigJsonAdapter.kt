/*
 * Reads and writes DialogConfig as a JSON object with the keys title, message, primaryAction and
 * secondaryAction. fromJson gathers each field into a local variable. It then builds the object
 * through a reflective constructor that takes an extra bitmask and a marker, so a secondaryAction
 * left out of the JSON gets DialogConfig's own default. toJson writes all four keys in a fixed
 * order. The string and action adapters come from the Moshi instance passed to the constructor.
 */
package com.ralleria.android.neutron.webapi.internal.dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DialogConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DialogConfig>() {
    /**
     * The positions in this list are the indices that selectName returns in fromJson, so the when
     * branches there depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
            "primaryAction", "secondaryAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val actionConfigAdapter: JsonAdapter<ActionConfig> =
            moshi.adapter(ActionConfig::class.java, emptySet(), "primaryAction")

    private val nullableActionConfigAdapter: JsonAdapter<ActionConfig?> =
            moshi.adapter(ActionConfig::class.java, emptySet(), "secondaryAction")

    /**
     * Caches the reflective constructor lookup across calls. If two threads race on first use,
     * each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DialogConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DialogConfig)"

    override fun fromJson(reader: JsonReader): DialogConfig? {
        reader.beginObject()
        var title: String? = null
        var message: String? = null
        var primaryAction: ActionConfig? = null
        var secondaryAction: ActionConfig? = null
        // Each set bit marks a constructor parameter whose default should be applied. Starting at
        // -1 sets every bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required key fails here, while an absent key fails later as a
                // missing property.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> primaryAction = actionConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryAction", "primaryAction", reader)
                3 -> {
                    secondaryAction = nullableActionConfigAdapter.fromJson(reader)
                    // Clears bit 3, the fourth parameter, so mask0 goes from -1 to -9. An explicit
                    // "secondaryAction": null is then passed through as null, while an absent key
                    // leaves the bit set and the default applies.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor applies default values for parameters whose mask bit is still set.
        val localConstructor: Constructor<DialogConfig> = this.constructorRef
            ?: DialogConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    ActionConfig::class.java, ActionConfig::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that ends the constructor's argument list.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            primaryAction ?: throw Util.missingProperty("primaryAction",
                    "primaryAction", reader),
            secondaryAction,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DialogConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("primaryAction")
        actionConfigAdapter.toJson(writer, value.primaryAction)
        writer.name("secondaryAction")
        nullableActionConfigAdapter.toJson(writer, value.secondaryAction)
        writer.endObject()
    }
}
