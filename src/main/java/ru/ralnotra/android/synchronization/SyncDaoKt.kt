/*
 * Insert helpers for SyncDao: one inserts a single item through a reusable one-element list, and
 * the other falls back to inserting items one at a time when a batch insert throws.
 */
@file:JvmName("SyncDaoKt")

package ru.ralnotra.android.synchronization

/**
 * @return the first returned id, or -1 if none was returned
 */
internal suspend fun <T> SyncDao<in T>.insert(o: T, list: MutableList<T> = mutableListOf(o)): Long {
    list[0] = o
    return insert(list).let { if (it.isNotEmpty()) it[0] else -1L }
}

internal suspend fun <T> SyncDao<in T>.insertCatching(list: List<T>): LongArray {
    return try {
        insert(list)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        val listOfOne = mutableListOf(list[0])
        return list.insertOneByOne { insert(it, listOfOne) }
    }
}
