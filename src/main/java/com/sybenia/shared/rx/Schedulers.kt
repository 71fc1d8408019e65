package com.sybenia.shared.rx

import javax.inject.Qualifier

/** Qualifies the io Scheduler. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler

/** Qualifies the main thread Scheduler. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScheduler

/** Qualifies the computation Scheduler. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ComputationScheduler
