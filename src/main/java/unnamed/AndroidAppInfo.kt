/*
 * Holds identifying details of the running app and its processes, checked at construction for
 * versionName, appBuildVersion and the device manufacturer. The hash and text form also fold in
 * Build.MANUFACTURER, which is read at call time rather than stored as a property.
 */
package unnamed

import android.os.Build

data class AndroidAppInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {
    init {
        Preconditions2.checkNotNulls(versionName, appBuildVersion, Build.MANUFACTURER)
    }

    // the device manufacturer takes part in the hash between appBuildVersion and currentProcessDetails
    override fun hashCode(): Int {
        // Standard 31-multiplier chain over the fields in declared order. Equality comes from the
        // constructor properties only, so the manufacturer never affects equals, only the hash.
        var result = packageName.hashCode()
        result = result * 31 + versionName.hashCode()
        result = result * 31 + appBuildVersion.hashCode()
        result = result * 31 + Build.MANUFACTURER.hashCode()
        result = result * 31 + currentProcessDetails.hashCode()
        return result * 31 + appProcessDetails.hashCode()
    }

    /**
     * The text form is labelled AndroidApplicationInfo and shows the manufacturer as
     * deviceManufacturer.
     */
    override fun toString(): String =
        "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion, deviceManufacturer=${Build.MANUFACTURER}, currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
}
