/*
 * Declares a singleton object that has no members of its own.
 */
package ru.ralnotra.android.common.model

object BoundDataParceler
