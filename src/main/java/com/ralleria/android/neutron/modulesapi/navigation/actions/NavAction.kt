package com.ralleria.android.neutron.modulesapi.navigation.actions

/**
 * Marks what a user did on a screen that its navigation controller turns into a screen change.
 */
interface NavAction
