package ru.ralnotra.android.common.di.annotation

import javax.inject.Qualifier

/** Marks the coarse (balanced power) location live data. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CoarseLocation
