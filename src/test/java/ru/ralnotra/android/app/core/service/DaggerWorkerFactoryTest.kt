/*
 * Builds the real API client, points it at a StubBackend through
 * BuildTypeRepositoryImpl.selectEndpoint, and registers CitySendWorker in a DaggerWorkerFactory
 * map keyed by worker class. Each test asks the factory for a worker by class name and runs its
 * doWork, so the result reflects what the backend answers. City "2" gives success, "999" gives
 * retry, and a class name missing from the map gives null.
 */
package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import retrofit2.Retrofit
import ru.ralnotra.android.common.platform.PlatformImpl
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsBuilder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.impl.BuildTypeRepositoryImpl
import ru.ralnotra.android.services.ConnectivityService
import ru.ralnotra.android.workers.city.CitySendWorker
import ru.ralnotra.stub.backend.StubBackend

/**
 * The app's worker factory builds the city worker, whose API points at the backend's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DaggerWorkerFactoryTest {

    /**
     * A fresh backend for each test instance, closed after each test by stop.
     */
    private val backend = StubBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val converter = GsonJsonConverter(Gson())
    /**
     * In INSTRUMENTATION_TEST looper mode the test body runs off the main thread, so objects that
     * need the main thread are built through onMain.
     */
    private val userPreferences = onMain { UserPreferences(context, converter) }
    private val appPreferences = onMain { AppPreferences(context, converter) }

    @After
    fun stop() = backend.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> onMain(block: () -> T): T {
        var result: Any? = null
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = block() }
        return result as T
    }

    private fun buildMcDonalds(): McDonalds = onMain {
        McDonaldsBuilder().build(
            context, { Retrofit.Builder() }, { OkHttpClient.Builder() }, Gson(), userPreferences, appPreferences,
            object : ConnectivityService {
                override val isNetworkAvailable = true
                override val isVpnEnabled = false
            },
            PlatformImpl()
        )
    }

    /**
     * The first client is used only to select the backend's endpoint. A second one is built after
     * that selection, and only it is given to the worker.
     */
    private fun workerFactory(): DaggerWorkerFactory {
        val buildTypes = BuildTypeRepositoryImpl(buildMcDonalds(), userPreferences, appPreferences)
        onMain { buildTypes.selectEndpoint(backend.url) }
        val mcDonalds = buildMcDonalds()
        // The factory looks up the worker's class name in this map; each Provider builds a
        // CitySendWorker.Factory around the second client.
        return DaggerWorkerFactory(
            mapOf<Class<out CoroutineWorker>, Provider<AssistedWorkerFactory>>(
                CitySendWorker::class.java to Provider { CitySendWorker.Factory { mcDonalds } }
            )
        )
    }

    /**
     * Carries the given input; the progress and foreground updaters throw, so a worker that used
     * them would fail the test.
     */
    private fun params(input: Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
    }

    private fun runCitySend(cityId: String): ListenableWorker.Result {
        // The input comes from the work request that CitySendWorker.build makes for the city, so
        // the worker reads the same data an enqueued request would carry.
        val worker = workerFactory().createWorker(
            context, CitySendWorker::class.java.name, params(CitySendWorker.build(cityId).workSpec.input)
        ) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun sendsAKnownCityToTheServer() {
        assertEquals(ListenableWorker.Result.success(), runCitySend("2"))
    }

    @Test
    fun aCityTheServerRefusesIsRetried() {
        assertEquals(ListenableWorker.Result.retry(), runCitySend("999"))
    }

    @Test
    fun anUnknownClassNameIsLeftToTheDefaultFactory() {
        // Under WorkManager's WorkerFactory contract, returning null leaves creation to the
        // default factory, so an unknown name must not throw.
        assertEquals(null, workerFactory().createWorker(context, "gone.OldWorker", params(Data.EMPTY)))
    }
}
