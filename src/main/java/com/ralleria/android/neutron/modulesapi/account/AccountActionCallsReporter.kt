package com.ralleria.android.neutron.modulesapi.account

/**
 * Reports the calls a screen makes to the account's actions. Only generated module factories name
 * it (their modules are not in the tree), so no caller tells its members.
 */
interface AccountActionCallsReporter
