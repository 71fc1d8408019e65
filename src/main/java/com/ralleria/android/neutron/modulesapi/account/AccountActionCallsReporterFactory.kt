package com.ralleria.android.neutron.modulesapi.account

/**
 * Builds a screen's [AccountActionCallsReporter]. Only generated module factories name it (their
 * modules are not in the tree), so no caller tells its members.
 */
interface AccountActionCallsReporterFactory
