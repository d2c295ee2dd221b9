/*
 * Dagger module with no bindings, so including it adds nothing to a component.
 */
package ru.ralnotra.android.app.core.activity.debug

import dagger.Module

@Module
abstract class DebugModule
