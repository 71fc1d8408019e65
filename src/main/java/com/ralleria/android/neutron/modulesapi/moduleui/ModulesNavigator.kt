package com.ralleria.android.neutron.modulesapi.moduleui

/**
 * Navigation from a screen's modules; the video hub's navigator is one. On TV no caller tells its
 * members (the module UI that navigates through it is the mobile build's).
 */
interface ModulesNavigator
