package com.ralleria.android.neutron.foss.internal.data

import android.content.Context
import com.ralleria.android.neutron.foss.internal.model.LicenseInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

private const val LICENSES_ASSET = "licenses.json"

/**
 * Reads the libraries and their licence texts from the app's licenses.json asset: "libraries" lists
 * each library by name with the id of its licence (and an optional copyright notice), "licenses"
 * holds each licence's name and text once by id.
 */
class AssetLicensesDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) : LicensesDataSource {

    override fun getLicenses(): List<LicenseInfo> {
        val json = JSONObject(context.assets.open(LICENSES_ASSET).bufferedReader().use { it.readText() })
        val licenses = json.getJSONObject("licenses")
        val libraries = json.getJSONArray("libraries")
        return List(libraries.length()) { index ->
            val library = libraries.getJSONObject(index)
            val license = licenses.getJSONObject(library.getString("license"))
            val notice = library.optString("notice")
            LicenseInfo(
                libraryName = library.getString("name"),
                licenseName = license.getString("name"),
                licenseText = if (notice.isEmpty()) license.getString("text") else "$notice\n\n${license.getString("text")}",
            )
        }
    }
}
