// Stand-in for the auth SDK's TV-provider models (com.ralleria.android.auth.api.mvpd.model), which no
// registry serves.
package com.ralleria.android.auth.api.mvpd.model

/** A TV provider as the provider picker lists it. */
data class MvpdEntity(val code: String, val primaryName: String, val pickerLogoUrl: String?)

/** The TV providers offered to the user. */
data class ProvidersListEntity(val providers: List<MvpdEntity>) {
    companion object {
        val EMPTY = ProvidersListEntity(emptyList())
    }
}
