/*
 * Dagger module that provides a singleton McDonalds client and a JsonConverter, both built on one
 * Gson held by the module. That Gson registers OfferTypeAdapterFactory and skips fields marked
 * JsonExclude. The OkHttp builder it supplies sets 30-second read and write timeouts and a 10 MiB
 * disk cache in the app cache directory. The user-agent interceptor runs as an application
 * interceptor, once per call even when the response comes from cache. CacheControlInterceptor runs
 * as a network interceptor, which sees only real network exchanges. McDonaldsBuilder finishes the
 * assembly.
 */
package ru.ralnotra.android.datasource.api

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.datasource.api.serialization.OfferTypeAdapterFactory
import unnamed.CacheControlInterceptor
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.services.ConnectivityService

@Module
class McDonaldsApiModule {

    companion object {

        /**
         * Returns a new Gson on every call. The module calls it once, so both providers share the
         * same instance.
         */
        @VisibleForTesting
        fun buildGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapterFactory(
                    OfferTypeAdapterFactory()
                )
                .setExclusionStrategies(
                    ExclusionStrategyImpl()
                )
                .create()
        }
    }

    /**
     * Built once per module instance, when the module is constructed.
     */
    private val gson: Gson = buildGson()

    /**
     * One McDonalds per component, so every injection point shares the same client, cache and
     * interceptors.
     */
    @Singleton
    @Provides
    fun provideMcDonaldsApi(
        context: Context,
        appPreferences: AppPreferences,
        userPreferences: UserPreferences,
        connectivityService: ConnectivityService,
        myTrackerIdProvider: MyTrackerIdProvider,
        platform: Platform
    ): McDonalds {
        // Created once here and captured by the builder lambda, so every OkHttp builder it
        // produces reuses this interceptor.
        val userAgentInterceptor = UserAgentInterceptor(
            context = context,
            appPreferences = appPreferences,
            myTrackerIdProvider = myTrackerIdProvider,
            platform = platform
        )

        // The builders are passed as factories, so each invocation yields a fresh builder. The
        // maximum cache size is 10 × 1024 × 1024 = 10,485,760 bytes, computed in Long.
        return McDonaldsBuilder().build(
            context = context,
            retrofitBuilder = {
                Retrofit.Builder()
            },
            okHttpBuilder = {
                OkHttpClient
                    .Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .cache(
                        cache = Cache(
                            directory = context.cacheDir,
                            maxSize = 10L * 1024 * 1024
                        )
                    )
                    .addInterceptor(
                        interceptor = userAgentInterceptor
                    )
                    .addNetworkInterceptor(
                        interceptor = CacheControlInterceptor()
                    )
            },
            gson = gson,
            userPreferences = userPreferences,
            appPreferences = appPreferences,
            connectivityService = connectivityService,
            platform = platform
        )
    }

    @Reusable
    @Provides
    fun provideJsonConverter(): JsonConverter {
        // Uses the module's shared gson, so JSON converted here follows the same adapters and
        // exclusions as the API client.
        return GsonJsonConverter(
            gson = gson
        )
    }
}
