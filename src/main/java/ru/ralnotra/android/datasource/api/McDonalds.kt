/*
 * Contract for a configured API client bundle with its session data, base URL, IO-failure stream
 * and cache eviction.
 */
package ru.ralnotra.android.datasource.api

import androidx.lifecycle.LiveData
import java.io.IOException
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.datasource.api.session.SessionStorage

interface McDonalds {

    val api: McDonaldsApi

    val sessionStorage: SessionStorage

    val baseUrl: String

    val liveApiFailure: LiveData<IOFailure>

    @Throws(IOException::class)
    fun evictCache()
}
