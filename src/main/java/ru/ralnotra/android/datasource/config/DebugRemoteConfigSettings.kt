/*
 * Settings hook that sets the Remote Config minimum fetch interval to five seconds on the given
 * builder, so fetches run at most five seconds apart instead of the default interval.
 */
package ru.ralnotra.android.datasource.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private object DebugRemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = 5L
    }
}
