// Stand-in for the Chucker HTTP inspector (com.chuckerteam.chucker), which is not served here:
// the interceptor records nothing and passes every call on as it is.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerCollector(context: Context, showNotification: Boolean = true)

class ChuckerInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(private val context: Context) {
        fun collector(collector: ChuckerCollector): Builder = this

        fun build(): ChuckerInterceptor = ChuckerInterceptor()
    }
}
