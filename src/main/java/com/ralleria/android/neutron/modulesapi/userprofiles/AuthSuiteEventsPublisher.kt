package com.ralleria.android.neutron.modulesapi.userprofiles

/**
 * The auth SDK's account events as the profiles repository passes them on. The profiles repository
 * module binds it; no screen of the TV app reads it, so it declares no members yet.
 */
interface AuthSuiteEventsPublisher
