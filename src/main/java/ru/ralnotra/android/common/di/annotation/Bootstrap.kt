package ru.ralnotra.android.common.di.annotation

import javax.inject.Qualifier

/** Marks the bindings that serve the bundled (offline) data the bootstrap run reads. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Bootstrap
