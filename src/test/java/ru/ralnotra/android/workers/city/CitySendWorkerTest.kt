/*
 * Checks that CitySendWorker sends the city id from its input data through setDeviceCity. Two
 * reflective proxies stand in for the network path: McDonalds answers only getApi, returning the
 * McDonaldsApi proxy, and that proxy answers only setDeviceCity. Each throws IllegalStateException
 * through check() on any other call. The worker is built by its Factory with a Provider of the
 * McDonalds proxy, and its doWork runs directly. The test then checks the success result and the
 * JSON of the single recorded request.
 */
package ru.ralnotra.android.workers.city

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsApi

@RunWith(RobolectricTestRunner::class)
class CitySendWorkerTest {

    @Test
    fun sendsTheChosenCity() {
        val sent = mutableListOf<String>()
        // Serializes each request with Gson as it arrives, so the assertion compares text, not a
        // request type.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, args ->
            check(method.name == "setDeviceCity") { "unexpected call ${method.name}" }
            sent += Gson().toJson(args[0])
            Result.Success(Unit)
        } as McDonaldsApi
        // getApi may be called any number of times; each call returns the same McDonaldsApi proxy.
        val mcDonalds = Proxy.newProxyInstance(McDonalds::class.java.classLoader, arrayOf(McDonalds::class.java)) { _, method, _ ->
            check(method.name == "getApi") { "unexpected call ${method.name}" }
            api
        } as McDonalds
        val executor = Executors.newSingleThreadExecutor()
        // Input data maps "city_id" to "42"; the rest matches the other worker tests: random id,
        // no tags, attempt and generation 0, and updaters that throw if used.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("city_id", "42").build(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        val worker = CitySendWorker.Factory(Provider { mcDonalds }).create(RuntimeEnvironment.getApplication(), params)

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // Exactly one call, whose JSON is exactly {"id":"42"}, so the request carries no other
        // non-null field.
        assertEquals(listOf("{\"id\":\"42\"}"), sent)
    }
}
