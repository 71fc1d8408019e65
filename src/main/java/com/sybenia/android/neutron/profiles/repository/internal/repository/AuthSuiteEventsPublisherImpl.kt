package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import javax.inject.Inject

/** The repository's [AuthSuiteEventsPublisher]; it passes nothing on while nothing reads it. */
class AuthSuiteEventsPublisherImpl @Inject constructor() : AuthSuiteEventsPublisher
