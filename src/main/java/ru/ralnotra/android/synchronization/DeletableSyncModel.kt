/*
 * Sync model that also reports whether it is marked deleted.
 */
package ru.ralnotra.android.synchronization

interface DeletableSyncModel : SyncModel {
    val isDeleted: Boolean
}
