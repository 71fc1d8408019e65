/*
 * Converts DatePickerConfig to and from a JSON object with three optional string fields, max, min
 * and initial. Reading and writing both go through one shared nullable String adapter.
 */
package com.ralleria.android.neutron.webapi.internal.datepicker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DatePickerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DatePickerConfig>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that fromJson maps to max, min and initial.
     * Reordering one without the other would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max", "min", "initial")

    /**
     * A single nullable adapter serves all three fields, so a JSON null is accepted and becomes a
     * Kotlin null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "max"
    )

    override fun toString(): String {
        // Produces the text GeneratedJsonAdapter(DatePickerConfig).
        val toString = StringBuilder(38).append("GeneratedJsonAdapter(").append("DatePickerConfig").append(')').toString()
        return toString
    }

    /**
     * A missing key leaves its field null. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): DatePickerConfig {
        var max: String? = null
        var min: String? = null
        var initial: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> max = nullableStringAdapter.fromJson(reader)
                1 -> min = nullableStringAdapter.fromJson(reader)
                2 -> initial = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both its name and its value skipped, so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DatePickerConfig(
            max = max,
            min = min,
            initial = initial
        )
    }

    /**
     * Passing a null config throws rather than writing anything.
     */
    override fun toJson(writer: JsonWriter, value: DatePickerConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, even when a value is null. Whether null fields
        // actually appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("max")
        nullableStringAdapter.toJson(writer, value.max)
        writer.name("min")
        nullableStringAdapter.toJson(writer, value.min)
        writer.name("initial")
        nullableStringAdapter.toJson(writer, value.initial)
        writer.endObject()
    }
}
