/*
 * Runs a synchronization, or a clean one, for a given model class.
 */
package ru.ralnotra.android.synchronization

interface Synchronizer {

    suspend fun <T : SyncModel> sync(modelClass: Class<T>)

    suspend fun <T : SyncModel> cleanSync(modelClass: Class<T>)
}
