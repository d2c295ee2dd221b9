/*
 * Forwards every argument unchanged to McDonaldsImpl.Builder.build and returns the McDonalds it
 * creates. Retrofit and OkHttp builders arrive as factory lambdas, so the callee decides when and
 * how often each builder is created.
 */
package ru.ralnotra.android.datasource.api

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.services.ConnectivityService

class McDonaldsBuilder {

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
        // All eight arguments are passed by name, so their order here need not match the callee's
        // parameter order.
        return McDonaldsImpl.Builder.build(
            context = context,
            retrofitBuilder = retrofitBuilder,
            okHttpBuilder = okHttpBuilder,
            gson = gson,
            userPreferences = userPreferences,
            appPreferences = appPreferences,
            connectivityService = connectivityService,
            platform = platform
        )
    }
}
