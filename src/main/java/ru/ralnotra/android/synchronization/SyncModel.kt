/*
 * Syncable item with an identifier and its last update time.
 */
package ru.ralnotra.android.synchronization

interface SyncModel {

    val id: Any
    val updateTime: Long

}
