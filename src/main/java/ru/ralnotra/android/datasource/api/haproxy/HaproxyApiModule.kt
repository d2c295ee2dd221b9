/*
 * Builds, once per component, the Retrofit instance of this package's API interface. It uses an
 * OkHttp client with one user-agent interceptor, Gson conversion, and a call adapter factory that
 * also gets the connectivity service.
 */
package ru.ralnotra.android.datasource.api.haproxy

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.datasource.api.ENDPOINT
import ru.ralnotra.android.datasource.api.McDonaldsApiModule
import ru.ralnotra.android.datasource.api.McDonaldsCallAdapterFactory
import ru.ralnotra.android.datasource.api.MyTrackerIdProvider
import ru.ralnotra.android.datasource.api.UserAgentInterceptor
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.services.ConnectivityService

@Module
class HaproxyApiModule {

    /**
     * The client sends no token: only the user agent, against the endpoint the app is pointed at.
     */
    @Singleton
    @Provides
    fun provideHaproxyApi(
        context: Context,
        connectivityService: ConnectivityService,
        appPreferences: AppPreferences,
        myTrackerIdProvider: MyTrackerIdProvider,
        platform: Platform
    ): HaproxyApi {
        val gson = McDonaldsApiModule.buildGson()
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(context, appPreferences, myTrackerIdProvider, platform))
            .build()
        // The endpoint is read once, when Dagger first builds this singleton, so a later change to
        // it does not move an instance already built. Because the interface's path starts with a
        // slash, Retrofit keeps only the scheme and host of this base URL.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(McDonaldsCallAdapterFactory(connectivityService, gson))
            .baseUrl(appPreferences.endpoint.value ?: ENDPOINT)
            .build()
            .create(HaproxyApi::class.java)
    }
}
