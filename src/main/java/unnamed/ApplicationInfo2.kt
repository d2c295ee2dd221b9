package unnamed

import android.os.Build

data class ApplicationInfo2(
    val appId: String,
    val androidInfo: AndroidAppInfo
) {
    // The hash also covers the fixed device, SDK, OS and log environment values shown in toString()
    override fun hashCode(): Int {
        // Build values are read on each call, so the hash uses the same values toString() shows.
        // equals still comes from the data class and compares only appId and androidInfo.
        var result = appId.hashCode() * 31
        result = ((Build.MODEL.hashCode() + result) * 31 + 46672440) * 31
        result = (result + Build.VERSION.RELEASE.hashCode()) * 31
        result = (AbstractCodec.LOG_ENVIRONMENT_PROD.hashCode() + result) * 31
        return androidInfo.hashCode() + result
    }

    override fun toString(): String {
        return "ApplicationInfo(appId=$appId, deviceModel=${Build.MODEL}, sessionSdkVersion=1.2.1, " +
                "osVersion=${Build.VERSION.RELEASE}, logEnvironment=${AbstractCodec.LOG_ENVIRONMENT_PROD}, androidAppInfo=$androidInfo)"
    }
}
