package ru.ralnotra.android.common.di.annotation

import javax.inject.Qualifier

/** Marks the bindings (prices, caches, repositories) that serve the ordering catalogue. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Ordering
