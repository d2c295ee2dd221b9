package ru.ralnotra.android.common.model

/**
 * Implementers supply contentHash in addition to the Identifiable contract.
 */
interface ListItem : Identifiable {
    val contentHash: Int
}
