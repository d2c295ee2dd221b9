/*
 * OkHttp interceptor that rebuilds each outgoing request with device, app, locale, carrier, city,
 * time zone and tracker headers, then passes it down the chain. The device id, tracker id,
 * provider name, carrier name, build number and app version are read once, when the interceptor is
 * constructed. The request id, locale, city and time zone are computed again on every call. The
 * city and tracker headers are left out while their values are null.
 */
package unnamed

import javax.inject.Provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Добавляет служебные заголовки устройства и приложения к каждому запросу
 */
internal class DeviceHeadersInterceptor(
    context: Context,
    private val appConfig: AppPreferences,
    myTrackerProvider: MyTrackerIdProvider,
    messagingProvider: MessagingProvider,
) : Interceptor {
    @SuppressLint("HardwareIds")
    private val androidId = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID,
    )
    private val myTrackerId = myTrackerProvider.getTrackerId()
    /**
     * The when has no else branch, so a new ServicesProvider constant will not compile until it is
     * given a header string here.
     */
    private val servicesProvider = when (messagingProvider.getServicesProvider()) {
        ServicesProvider.GOOGLE -> "google"
        ServicesProvider.HUAWEI -> "huawei"
    }

    // Имя оператора, недопустимое в значении заголовка, передаётся в Base64
    private val cellularName = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty().let { name ->
        try {
            // The throwaway builder only validates the name: OkHttp's addHeader throws
            // IllegalArgumentException on characters it rejects, such as non-ASCII names, and then
            // the UTF-8 bytes are sent as single-line Base64.
            Request.Builder().addHeader("X-Cellular-Name", name)
            name
        } catch (e: IllegalArgumentException) {
            Base64.encodeToString(name.toByteArray(), Base64.NO_WRAP)
        }
    }
    private val buildNumber: String
    private val appVersion: String

    init {
        // Without package info, the build number and the version both fall back to empty strings
        // instead of failing construction.
        val packageInfo: PackageInfo? = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        buildNumber = packageInfo?.longVersionCode?.toString() ?: ""
        appVersion = packageInfo?.versionName.orEmpty()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header already present on the incoming
        // request would be sent twice.
        with(chain.request().newBuilder()) {
            addHeader("X-Device-ID", androidId)
            addHeader("X-Device-Model", Build.MODEL)
            addHeader("X-Request-ID", UUID.randomUUID().toString())
            addHeader("X-Platform", "Android")
            addHeader("X-OS-Version", Build.VERSION.SDK_INT.toString())
            addHeader("X-Language", Locale.getDefault().toString())
            addHeader("X-App-Version", appVersion)
            addHeader("X-Build-Number", buildNumber)
            addHeader("X-Cellular-Name", cellularName)
            addHeader("X-Services-Provider", servicesProvider)
            appConfig.cityId.value?.let { cityId ->
                addHeader("X-City-ID", cityId)
            }
            try {
                // rawOffset is in milliseconds and excludes daylight saving. For example,
                // -16200000 gives -270 minutes, then sign '-', hour 04 and minute 30, so
                // GMT-04:30; an offset of 0 gives GMT+00:00.
                val rawOffsetMin = TimeZone.getDefault().rawOffset / 60000
                val sign = if (rawOffsetMin < 0) "-" else "+"
                val offsetMin = abs(rawOffsetMin)
                val offsetHour = (offsetMin / 60).toString().padStart(2, '0')
                val offsetMinute = (offsetMin % 60).toString().padStart(2, '0')
                val offset = "GMT$sign$offsetHour:$offsetMinute"
                addHeader("X-Timezone", offset)
            } catch (e: Exception) {
                addHeader("X-Timezone", "GMT+03:00")
            }
            myTrackerId?.let { addHeader("X-Mytracker-ID", it) }
            return chain.proceed(build())
        }
    }
}
