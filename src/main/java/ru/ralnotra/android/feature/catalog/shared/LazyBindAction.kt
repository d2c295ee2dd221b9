/*
 * Names a no-argument action type, visible only within this file.
 */
package ru.ralnotra.android.feature.catalog.shared

private interface LazyBindAction : () -> Unit
