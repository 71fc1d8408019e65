package com.ralleria.android.neutron.modulesapi.dev

/**
 * The feed API a build talks to; the flavor names its default and dev settings offer them all.
 * No entry is named by the code in the tree, so none is listed yet.
 */
enum class ApiType
