/*
 * Builds a new PlatformImpl on each call, keeping no shared instance.
 */
package ru.ralnotra.android.common.platform

fun Platform.Companion.getInstance(): Platform = PlatformImpl()
