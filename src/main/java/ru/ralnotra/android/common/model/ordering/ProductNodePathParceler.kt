/*
 * Declares a singleton ProductNodePathParceler with no members.
 */
package ru.ralnotra.android.common.model.ordering

object ProductNodePathParceler
