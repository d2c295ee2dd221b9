package ru.ralnotra.android.common.di.annotation

import javax.inject.Qualifier

/** Marks the fine (high accuracy) location live data. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FineLocation
