package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * SQLite binds at most 999 variables in one statement, so an IN list longer than that is split
 * into queries of this size.
 */
private const val MAX_IDS_IN_QUERY = 999

/**
 * Runs [query] for each chunk of [ids] and emits the rows of all chunks together, once every chunk
 * has emitted.
 */
fun <T, R> getByIds(ids: List<T>, query: (List<T>) -> LiveData<List<R>>): LiveData<List<R>> {
    val sources = ids.chunked(MAX_IDS_IN_QUERY).ifEmpty { listOf(emptyList()) }.map(query)
    if (sources.size == 1) return sources.single()
    val values = MutableList<List<R>?>(sources.size) { null }
    return MediatorLiveData<List<R>>().apply {
        sources.forEachIndexed { index, source ->
            addSource(source) { rows ->
                values[index] = rows
                if (values.all { it != null }) value = values.flatMap { it.orEmpty() }
            }
        }
    }
}

@JvmName("getByIdsOfList")
fun <T, R> List<T>.getByIds(query: (List<T>) -> LiveData<List<R>>): LiveData<List<R>> =
    getByIds(this, query)

/**
 * Runs [query] for each chunk of the ids at once and returns the rows of all chunks.
 */
suspend fun <T, R> List<T>.suspendGetByIds(query: suspend (List<T>) -> List<R>): List<R> =
    coroutineScope {
        chunked(MAX_IDS_IN_QUERY).map { async { query(it) } }.awaitAll().flatten()
    }
