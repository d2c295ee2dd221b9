/*
 * Keeps a list of items in one JSON file and exposes it as LiveData. Observers get a LiveData that
 * mirrors an internal MutableLiveData. That internal value is filled from the file when first
 * observed and again after each change. Changes read the whole file, apply the change to a set,
 * write the result on a single-thread dispatcher, and then re-read the file to publish it.
 */
package ru.ralnotra.android.datasource.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import java.io.File
import java.util.concurrent.Executors
import kotlin.io.readText
import kotlin.io.writeText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

abstract class FileLiveList<T>(
    protected val jsonConverter: JsonConverter
) : LiveList<T> {

    /**
     * One thread runs every file write, so two writes never overlap on disk.
     */
    private val writeDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Has no value until the first successful read of the file.
     */
    private val list = MutableLiveData<List<T>>()

    /**
     * Guards each read-modify-write in put and remove, so one change never overwrites another.
     */
    private val updateLock = Mutex()

    protected abstract val file: File

    /**
     * Decoding target for the file; its items field is what readList returns.
     */
    protected abstract val itemsClass: Class<out Items<T>>

    override fun get(): LiveData<List<T>> {
        // emitSource comes first so the observer receives every later post, then the file is read
        // once for this observer.
        return liveData {
            emitSource(list)
            refreshList()
        }
    }

    override suspend fun put(item: T) {
        // The set drops duplicate entries and keeps their order. If the item is already present,
        // add returns false, so nothing is written or posted.
        updateLock.withLock {
            // A list that could not be read is treated as empty
            (readList().getOrNull() ?: emptyList())
                .toMutableSet()
                .takeIf { it.add(item) }
                ?.let { items ->
                    writeList(items.toList())
                    refreshList()
                }
        }
    }

    override suspend fun remove(item: T) {
        updateLock.withLock {
            // Unlike put, an unreadable file makes remove do nothing, as does removing an item
            // that is absent.
            readList().getOrNull()
                ?.toMutableSet()
                ?.takeIf { it.remove(item) }
                ?.let { items ->
                    writeList(items.toList())
                    refreshList()
                }
        }
    }

    override suspend fun clear() {
        writeList(emptyList())
        refreshList()
    }

    private suspend fun readList(): Result<List<T>> = withContext(Dispatchers.IO) {
        try {
            // An empty file counts as an empty list, and any read or decode error becomes
            // ConflictFailure.Invalid.
            val items =
                if (file.readText().isNotEmpty())
                    jsonConverter.fromJson(file.readText(), itemsClass).items
                else listOf()
            Result.Success(items)
        } catch (e: Exception) {
            Result.Error(ConflictFailure.Invalid)
        }
    }

    private suspend fun writeList(list: List<T>) = withContext(writeDispatcher) {
        try {
            // A failed write leaves the file as it was, so the refresh that follows publishes the
            // older content.
            file.writeText(jsonConverter.toJson(Items(list)))
        } catch (ignored: Exception) {
        }
    }

    private suspend fun refreshList() {
        // postValue is used because this runs off the main thread, and a failed read keeps the
        // last published list.
        readList().getOrNull()?.let { items -> list.postValue(items) }
    }

    protected open class Items<T>(val items: List<T>)
}
