/*
 * Public Dagger module that pulls in the home screen's internal bindings.
 */
package com.quadafen.playplex.tv.home.integrationapi

import com.quadafen.playplex.tv.home.internal.dagger.TvHomeInternalModule

import dagger.Module

@Module(includes = [TvHomeInternalModule::class])
class TvHomeModule
