// Stand-in for the BuildConfig class that the Android Gradle plugin generates for the app's
// package (this build has no Gradle); VERSION_NAME matches android:versionName in the manifest.
package com.apegroup.mcdonaldsrussia;

public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
}
