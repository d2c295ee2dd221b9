package ru.ralnotra.android.common.model

/**
 * Implementers supply getHashKey in addition to the Identifiable contract.
 */
interface ListItem : Identifiable {
    fun getHashKey(): Int
}
