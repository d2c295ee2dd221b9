/*
 * Assembles the API client from two OkHttp/Retrofit stacks that share one call adapter factory,
 * one Chucker interceptor and one base URL. The first stack has only Chucker and serves SessionApi
 * for SessionStorageImpl. The second adds migration, auth and multipart-filter interceptors and
 * serves McDonaldsApi. After construction the factory's onFailure posts into this instance's
 * LiveData, so failures from adapters created afterwards reach liveApiFailure.
 */
package ru.ralnotra.android.datasource.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import java.io.IOException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.util.buffered
import ru.ralnotra.android.datasource.api.session.AuthInterceptor
import ru.ralnotra.android.datasource.api.session.SessionApi
import ru.ralnotra.android.datasource.api.session.SessionStorage
import ru.ralnotra.android.datasource.api.session.SessionStorageImpl
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.services.ConnectivityService

@Suppress("BlockingMethodInNonBlockingContext")
class McDonaldsImpl private constructor(
    override val api: McDonaldsApi,
    override val sessionStorage: SessionStorage,
    private val okHttpClient: OkHttpClient,
    override val baseUrl: String
) : McDonalds {

    private val _liveApiFailure = MutableLiveData<IOFailure>()
    /**
     * Only the callback set in build writes to the mutable source, via postValue, because adapters
     * run on background threads.
     */
    override val liveApiFailure: LiveData<IOFailure> = _liveApiFailure.buffered()

    @Throws(IOException::class)
    override fun evictCache() {
        // Does nothing when the client has no cache; evictAll can throw IOException, hence the
        // declaration.
        okHttpClient.cache?.evictAll()
    }

    companion object Builder {
        fun build(
            context: Context,
            retrofitBuilder: () -> Retrofit.Builder,
            okHttpBuilder: () -> OkHttpClient.Builder,
            gson: Gson,
            userPreferences: UserPreferences,
            appPreferences: AppPreferences,
            connectivityService: ConnectivityService,
            platform: Platform
        ): McDonalds {

            // The environment chosen on the build-type screen, read once per build.
            val endpoint = appPreferences.endpoint.value ?: ENDPOINT
            // One factory serves both Retrofit instances, so session API failures also reach
            // liveApiFailure.
            val callAdapterFactory = McDonaldsCallAdapterFactory(connectivityService, gson)
            val chuckerInterceptor = ChuckerInterceptor
                .Builder(context)
                .collector(
                    ChuckerCollector(
                        context = context,
                        showNotification = false
                    )
                )
                .build()
            // The session client skips AuthInterceptor, which itself depends on the sessionStorage
            // built from this client.
            val sessionClient = okHttpBuilder()
                .addInterceptor(chuckerInterceptor)
                .build()
            val sessionApi = retrofitBuilder()
                .client(sessionClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(endpoint)
                .build()
                .create(SessionApi::class.java)
            val sessionStorage = SessionStorageImpl(sessionApi, userPreferences, appPreferences, platform)

            val client = okHttpBuilder()
                .apply {
                    val migrationAuthInterceptor = MigrationAuthInterceptor(sessionStorage, userPreferences)
                    // Checked once per build: the migration interceptor stays on this client even
                    // after migration completes, until build runs again.
                    if (!sessionStorage.isAuthMigrationDone) {
                        addInterceptor(migrationAuthInterceptor)
                    }
                    // Interceptors run in the order added, so Chucker, last, records the request
                    // as the earlier interceptors left it.
                    addInterceptor(AuthInterceptor(sessionStorage))
                    addInterceptor(FilterMultipartInterceptor())
                    addInterceptor(chuckerInterceptor)
                }.build()

            val mcDonaldsApi = retrofitBuilder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(endpoint)
                .build()
                .create(McDonaldsApi::class.java)

            val mcDonalds = McDonaldsImpl(
                mcDonaldsApi,
                sessionStorage,
                client,
                endpoint
            )

            // Assigned last because the instance exists only now; any adapter created before this
            // line keeps a null callback.
            callAdapterFactory.onFailure = { error -> mcDonalds._liveApiFailure.postValue(error) }
            return mcDonalds

        }
    }

}
