package ru.ralnotra.android.common.di.annotation

import javax.inject.Qualifier

/** Marks the unscoped repositories whose every injection gets its own instance and state. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Local
