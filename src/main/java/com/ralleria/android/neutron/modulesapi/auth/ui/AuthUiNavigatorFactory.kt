package com.ralleria.android.neutron.modulesapi.auth.ui

/**
 * Builds an activity's [AuthUiNavigator]. On TV only a generated module factory names it (its
 * module is not in the tree), so no caller tells its members.
 */
interface AuthUiNavigatorFactory
