/*
 * Persists one value of type T as JSON in a file and exposes the latest value as LiveData. put
 * publishes the value to output first, then writes it on the IO dispatcher, while get reads and
 * parses there. The mutex serializes file access between them. Subclasses give the class to parse
 * and may strip fields before writing.
 */
package ru.ralnotra.android.datasource.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.ralnotra.android.common.model.JsonConverter

abstract class FileDataHolder<T>(
    private val file: File,
    private val jsonConverter: JsonConverter
) {

    private val mutex = Mutex()
    private val _output = MediatorLiveData<T>()
    val output = _output as LiveData<T>

    init {
        val diskValue = liveData { emit(get()) }
        // The source is dropped after its first emission, so the disk value is applied once and
        // only if nothing has set output yet.
        _output.addSource(diskValue) {
            _output.removeSource(diskValue)
            if (it  != null && _output.value == null) {
                _output.value = it
            }
        }
    }

    suspend fun put(o: T) {
        _output.postValue(o)
        val dataWithoutTransient = excludeTransient(o)
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                jsonConverter.toJson(dataWithoutTransient).let { s ->
                    mutex.withLock {
                        file.writeText(s)
                    }
                }
            }
        }
    }

    suspend fun get(): T? = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            mutex.withLock {
                file.readText()
            }.takeIf { it.isNotEmpty() }?.let {
                jsonConverter.fromJson(it, dataClass)
            }
        }.getOrNull()
    }

    protected abstract val dataClass: Class<out T>

    protected open fun excludeTransient(data: T): T = data
}
