/*
 * Marker interface with no members, for types that DataHolderProvider serves.
 */
package ru.ralnotra.android.common.coupling

interface DataHolder {
}
