package ru.ralnotra.android.common.di.annotation

import javax.inject.Scope

/** The scope of the feature component: one instance per screen (written from its users). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScreen
