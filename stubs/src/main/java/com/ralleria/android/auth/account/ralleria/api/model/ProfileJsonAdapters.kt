// Stand-in for the auth SDK's generated Moshi adapters of its profile models
// (com.ralleria.android.auth.account.ralleria.api.model), which no registry serves. Moshi finds each by
// its name beside the @JsonClass model, as it finds code-generated adapters.
package com.ralleria.android.auth.account.ralleria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes [ProfileOutput]; unknown names are skipped, an object without "id" is refused. */
class ProfileOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileOutput>() {
    private val attributesAdapter = moshi.adapter(ProfileCustomAttributes::class.java)

    override fun fromJson(reader: JsonReader): ProfileOutput {
        var id: String? = null
        var isMain = false
        var isKid = false
        var avatar: String? = null
        var attributes: ProfileCustomAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "id" -> id = reader.nextString()
                "isMain" -> isMain = reader.nextBoolean()
                "isKid" -> isKid = reader.nextBoolean()
                "avatar" -> avatar = reader.nullableString()
                "customAttributes" -> attributes = attributesAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return ProfileOutput(id ?: throw com.squareup.moshi.JsonDataException("Required value 'id' missing at ${reader.path}"),
            isMain, isKid, avatar, attributes)
    }

    override fun toJson(writer: JsonWriter, value: ProfileOutput?) {
        // A null value is written as JSON null here, whereas a Moshi code-generated adapter throws
        // NullPointerException on null and leaves nulls to the nullSafe wrapper Moshi adds.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("isMain").value(value.isMain)
        writer.name("isKid").value(value.isKid)
        writer.name("avatar").value(value.avatar)
        writer.name("customAttributes")
        attributesAdapter.toJson(writer, value.customAttributes)
        writer.endObject()
    }
}

/** Reads and writes [ProfileCustomAttributes]; unknown names are skipped. */
class ProfileCustomAttributesJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<ProfileCustomAttributes>() {

    override fun fromJson(reader: JsonReader): ProfileCustomAttributes? {
        // A JSON null is read as null here, whereas a Moshi code-generated adapter would fail on
        // beginObject and rely on its nullSafe wrapper for nulls.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val values = HashMap<String, String?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (name in NAMES) values[name] = reader.nullableString() else reader.skipValue()
        }
        reader.endObject()
        return ProfileCustomAttributes(
            username = values["username"],
            firstName = if ("firstName" in values) values["firstName"] else values["username"],
            dob = values["dob"],
            birthday = if ("birthday" in values) values["birthday"] else values["dob"]
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileCustomAttributes?) {
        // As in toJson of ProfileOutputJsonAdapter, null writes JSON null rather than throwing as
        // a code-generated adapter does.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("username").value(value.username)
        writer.name("firstName").value(value.firstName)
        writer.name("dob").value(value.dob)
        writer.name("birthday").value(value.birthday)
        writer.endObject()
    }

    private companion object {
        val NAMES = setOf("username", "firstName", "dob", "birthday")
    }
}

private fun JsonReader.nullableString(): String? =
    if (peek() == JsonReader.Token.NULL) nextNull() else nextString()
