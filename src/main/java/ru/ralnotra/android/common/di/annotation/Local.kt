package ru.ralnotra.android.common.di.annotation

import javax.inject.Qualifier

/** Marks the repositories built apart from the shared singletons, each with its own state. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Local
