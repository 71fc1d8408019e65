// Stand-in for the auth SDK's account models (com.ralleria.android.auth.account.base.api.*), which no
// registry serves.
package com.ralleria.android.auth.account.base.api.model

/** Whether the user agreed to marketing mail at sign-up; UNSPECIFIED until asked. */
enum class MarketingOptStatus { UNSPECIFIED, OPTED_IN, OPTED_OUT }
