/*
 * Reads and writes WebInAppPurchaseErrorModel through Moshi as a JSON object with six nullable
 * string fields and a nullable Int httpErrorCode. fromJson fills local variables for recognised
 * names and clears one mask bit for each field it sees. It passes the locals and the mask to the
 * Kotlin default-argument constructor, which substitutes declared defaults for fields whose bit is
 * still set. toJson writes all seven names in the same order as options.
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
internal class JsActionErrorModel_WebInAppPurchaseErrorModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsActionErrorModel.WebInAppPurchaseErrorModel>() {
    /**
     * Positions 0 to 6 here are the indices selectName returns, the when branches below and mask
     * bits 0 to 6. Reordering one requires reordering all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeErrorCode", "networkErrorType",
            "networkErrorCode", "networkMessageTitle", "networkMessageBody", "providerMessage",
            "httpErrorCode")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "storeErrorCode")

    /**
     * The boxed Integer type is used so that a JSON null maps to a null httpErrorCode rather than
     * failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "httpErrorCode")

    /**
     * The constructor is cached after the first fromJson call. The field is volatile so other
     * threads see it, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<JsActionErrorModel.WebInAppPurchaseErrorModel>? = null

    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("JsActionErrorModel.WebInAppPurchaseErrorModel")
            .append(')') }

    override fun fromJson(reader: JsonReader): JsActionErrorModel.WebInAppPurchaseErrorModel {
        var storeErrorCode: String? = null
        var networkErrorType: String? = null
        var networkErrorCode: String? = null
        var networkMessageTitle: String? = null
        var networkMessageBody: String? = null
        var providerMessage: String? = null
        var httpErrorCode: Int? = null
        // All low bits start set, meaning every parameter would take its default. With only
        // storeErrorCode and httpErrorCode in the JSON, the mask becomes -1 and 0xfffffffe and
        // 0xffffffbf = 0xffffffbe. That leaves bits 1 to 5 set, so those five fields use their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // storeErrorCode
                    storeErrorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // networkErrorType
                    networkErrorType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // networkErrorCode
                    networkErrorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // networkMessageTitle
                    networkMessageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // networkMessageBody
                    networkMessageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // providerMessage
                    providerMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // httpErrorCode
                    httpErrorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter types follow the field order: six Strings, then httpErrorCode as a boxed
        // Integer so it may be null, then the primitive int mask, then the marker, for which null
        // is passed.
        val localConstructor: Constructor<JsActionErrorModel.WebInAppPurchaseErrorModel> =
            constructorRef ?:
                JsActionErrorModel.WebInAppPurchaseErrorModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
        return localConstructor.newInstance(
            storeErrorCode,
            networkErrorType,
            networkErrorCode,
            networkMessageTitle,
            networkMessageBody,
            providerMessage,
            httpErrorCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JsActionErrorModel.WebInAppPurchaseErrorModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the nullable adapters. Whether they appear as null or
        // are left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("storeErrorCode")
        nullableStringAdapter.toJson(writer, value.storeErrorCode)
        writer.name("networkErrorType")
        nullableStringAdapter.toJson(writer, value.networkErrorType)
        writer.name("networkErrorCode")
        nullableStringAdapter.toJson(writer, value.networkErrorCode)
        writer.name("networkMessageTitle")
        nullableStringAdapter.toJson(writer, value.networkMessageTitle)
        writer.name("networkMessageBody")
        nullableStringAdapter.toJson(writer, value.networkMessageBody)
        writer.name("providerMessage")
        nullableStringAdapter.toJson(writer, value.providerMessage)
        writer.name("httpErrorCode")
        nullableIntAdapter.toJson(writer, value.httpErrorCode)
        writer.endObject()
    }
}
