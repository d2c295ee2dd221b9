package ru.ralnotra.android.common.di.annotation

import javax.inject.Scope

/** Scopes a binding to one feature component (one graph of screens). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScreen
