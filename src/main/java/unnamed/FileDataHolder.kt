/*
 * Keeps one value of type T in a JSON file and mirrors it in LiveData. The file is read on
 * Dispatchers.IO once output gains an active observer, and its parsed contents are posted. publish
 * posts the raw value at once, then writes its transformed form on IO under the mutex, so
 * concurrent saves never interleave. Subclasses supply the parse class and may override transform.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.JsonConverter

abstract class FileDataHolder<T>(val file: File, val jsonConverter: JsonConverter) {

    val scope = Mutex()

    val output = MediatorLiveData<T>()

    val liveOutput: MediatorLiveData<T> = output

    init {
        val initialDataSource = liveData {
            emit(withContext(Dispatchers.IO) { loadInitial() })
        }
        output.addSource(initialDataSource) { tmp ->
            output.postValue(tmp)
        }
    }

    /**
     * A missing file yields null. If reading or parsing throws, the file is deleted and null is
     * returned, so a broken file is dropped rather than retried.
     */
    private fun loadInitial(): T? {
        return runCatching {
            file.takeIf { it.exists() }?.readText()?.let {
                jsonConverter.convertFromJson(it, getModelClass())
            }
        }.fold(
            onSuccess = { it },
            onFailure = {
                file.takeIf { file -> file.exists() }?.delete()
                null
            }
        )
    }

    open fun transform(value: T): T {
        return value
    }

    suspend fun publish(value: T) {
        output.postValue(value)
        val transformed = transform(value)
        withContext(Dispatchers.IO) {
            scope.withLock {
                saveValue(transformed)
            }
        }
    }

    abstract fun getModelClass(): Class<out T?>

    private fun saveValue(newValue: T) {
        // Any conversion or write failure is swallowed, leaving the previous file contents in
        // place.
        runCatching {
            jsonConverter.convertToJson(newValue).let {
                file.writeText(it)
            }
        }
    }
}
