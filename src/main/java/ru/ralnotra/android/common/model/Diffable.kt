/*
 * Extends Identifiable with contentHash, an Int that sums up an item's contents.
 */
package ru.ralnotra.android.common.model

interface Diffable : Identifiable {
    fun contentHash(): Int
}
