/*
 * Contract exposing a LiveData of IO failures, a state host, an API service, and a close that may
 * throw IOException.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.io.IOException
import ru.ralnotra.android.common.model.IOFailure

interface FailureSource {
    val failure: LiveData<IOFailure>
    fun getState(): AppListenerHost
    fun getRoute(): ApiService

    @Throws(IOException::class)
    fun close()
}
