/*
 * OkHttp interceptor that adds device, app, locale, carrier, city, time-zone and tracker headers
 * to each request. The device ID, tracker ID, services provider, carrier name and app version are
 * computed once at construction. City ID, language and time zone are read again on every request,
 * so changes to them apply without a new client.
 */
package ru.ralnotra.android.datasource.api

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.datasource.pref.AppPreferences

class UserAgentInterceptor(
    context: Context,
    private val appPreferences: AppPreferences,
    myTrackerIdProvider: MyTrackerIdProvider,
    platform: Platform
) : Interceptor {

    @SuppressLint("HardwareIds")
    private val androidId =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Read once, so a tracker ID that becomes available later is not sent by this instance.
     */
    private val myTrackerId: String? = myTrackerIdProvider.getMyTrackerId()

    private val servicesProvider: String = platform.toServicesProvider()

    private var carrier: String

    private val versionCode: String
    private val versionName: String

    init {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var networkOperatorName = telephonyManager?.networkOperatorName ?: ""
        // Operator names that are not valid header values are sent Base64-encoded
        try {
            // The builder only tests whether OkHttp accepts the name as a header value; OkHttp
            // rejects characters outside printable ASCII, so a Cyrillic operator name, for
            // example, is sent Base64-encoded.
            Request.Builder().addHeader("X-Cellular-Name", networkOperatorName)
        } catch (e: IllegalArgumentException) {
            val encodedString = Base64.encodeToString(networkOperatorName.toByteArray(), Base64.NO_WRAP)
            networkOperatorName = encodedString
        }
        carrier = networkOperatorName

        // When the package is not found, both version headers are sent as empty strings.
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val versionCode: String
        // longVersionCode exists from API 28; older versions fall back to the deprecated int
        // versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = packageInfo?.longVersionCode?.toString() ?: ""
        } else {
            @Suppress("DEPRECATION")
            versionCode = packageInfo?.versionCode?.toString() ?: ""
        }
        this.versionCode = versionCode
        val versionName: String = packageInfo?.versionName ?: ""
        this.versionName = versionName
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read per request, and the X-City-ID header is omitted while it is null.
        val cityId = appPreferences.cityId.value
        val builder = chain.request()
            .newBuilder()
            .addHeader("X-Device-ID", androidId)
            .addHeader("X-Device-Model", Build.MODEL)
            .addHeader("X-Platform", "Android")
            .addHeader("X-OS-Version", Build.VERSION.SDK_INT.toString())
            .addHeader("X-Language", Locale.getDefault().toString())
            .addHeader("X-App-Version", versionName)
            .addHeader("X-Build-Number", versionCode)
            .addHeader("X-Cellular-Name", carrier)
            .addHeader("X-Services-Provider", servicesProvider)
        if (cityId != null) {
            builder.addHeader("X-City-ID", cityId)
        }
        try {
            val timeZone = TimeZone.getDefault()
            // Uses the raw offset, so daylight saving is not reflected; e.g. a rawOffset of
            // 10800000 ms gives "GMT+03:00", and that same fixed string is sent if formatting
            // throws.
            builder.addHeader("X-Timezone", timeZone.getGmtOffsetString())
        } catch (e: Exception) {
            builder.addHeader("X-Timezone", "GMT+03:00")
        }
        if (myTrackerId != null) {
            builder.addHeader("X-Mytracker-ID", myTrackerId)
        }
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        return chain.proceed(builder.build())
    }
}
