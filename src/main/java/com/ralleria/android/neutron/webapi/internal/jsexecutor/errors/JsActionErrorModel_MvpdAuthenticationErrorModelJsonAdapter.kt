/*
 * Reads and writes MvpdAuthenticationErrorModel through Moshi as a JSON object with three nullable
 * string fields. fromJson collects each recognised field and records in a bit mask which fields
 * were present. It then builds the object through the Kotlin default-argument constructor, so
 * absent fields take their declared defaults. That constructor is looked up by reflection once and
 * cached in constructorRef.
 */
package com.ralleria.android.neutron.webapi.internal.jsexecutor.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @suppress
 */
internal class JsActionErrorModel_MvpdAuthenticationErrorModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsActionErrorModel.MvpdAuthenticationErrorModel>() {
    /**
     * The index that selectName returns for each name is the when branch below it. This order must
     * therefore match those branches and mask bits 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "messageTitle",
            "messageBody")

    /**
     * One nullable String adapter serves all three fields, and a JSON null yields null rather than
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "errorCode")

    /**
     * The field is volatile so a lookup made on one thread is seen by others. Two threads racing
     * only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<JsActionErrorModel.MvpdAuthenticationErrorModel>? = null

    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("JsActionErrorModel.MvpdAuthenticationErrorModel").append(')') }

    override fun fromJson(reader: JsonReader): JsActionErrorModel.MvpdAuthenticationErrorModel {
        var errorCode: String? = null
        var messageTitle: String? = null
        var messageBody: String? = null
        // A set bit means "use the default for that parameter", and reading a field clears its
        // bit. If only messageTitle appears, the mask ends as 0xfffffffd, so errorCode and
        // messageBody take their defaults. Even an explicit JSON null clears the bit, so null is
        // passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // errorCode
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // messageTitle
                    messageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // messageBody
                    messageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The last two parameters are the Int mask and a marker that keeps this constructor's
        // signature distinct from a declared one. Null is passed for the marker.
        val localConstructor: Constructor<JsActionErrorModel.MvpdAuthenticationErrorModel> =
            constructorRef ?:
                JsActionErrorModel.MvpdAuthenticationErrorModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            errorCode,
            messageTitle,
            messageBody,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JsActionErrorModel.MvpdAuthenticationErrorModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("messageTitle")
        nullableStringAdapter.toJson(writer, value.messageTitle)
        writer.name("messageBody")
        nullableStringAdapter.toJson(writer, value.messageBody)
        writer.endObject()
    }
}
