package com.quadafen.playplex.dagger.scope

/**
 * One instance per Activity component: the older package's name of the commons' activity scope.
 */
typealias ActivityScope = com.ralleria.android.neutron.commons.dagger.scope.ActivityScope
