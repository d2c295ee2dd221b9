/*
 * Describes a route to hand off to an external navigation app. The companion factory turns an
 * optional start and a target location into route data listing the installed apps, found by asking
 * each enum constant whether its package is installed. Each constant then builds its own
 * app-specific Intent for the route when that app is chosen.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import androidx.annotation.StringRes
import java.io.Serializable
import ru.ralnotra.android.common.model.restaurants.NavigationPoint
import ru.ralnotra.android.feature.restaurants.map.shared.R

/**
 * availableApps is a var, so the app list can be replaced after construction.
 */
data class NavigationAppsData(
    val fromPoint: NavigationPoint?,
    val toPoint: NavigationPoint,
    var availableApps: ArrayList<NavigationApps>
) : Serializable {

    companion object {
        /**
         * Returns null when the target, or either of its coordinates, is missing; a missing start
         * is allowed and gives a null fromPoint. Example: a target with latitude 55.7 and a null
         * longitude yields null even if from is set.
         */
        fun get(
            context: Context,
            from: Location?,
            to: ru.ralnotra.android.common.model.Location?
        ): NavigationAppsData? {
            val fromPoint = from?.let { NavigationPoint(it.latitude, it.longitude) }
            val lat = to?.latitude
            val lon = to?.longitude
            val toPoint = if (lat != null && lon != null) {
                NavigationPoint(lat, lon)
            } else {
                null
            }
            if (toPoint != null) {
                // Installed apps are looked up at creation time, so the list reflects the device
                // only at that moment.
                return NavigationAppsData(fromPoint, toPoint, context.getAvailableApps())
            }
            return null
        }
    }

    /**
     * packageName serves both for the installed check and to restrict each Intent to that one app;
     * title is a string resource for display.
     */
    enum class NavigationApps(val packageName: String, @StringRes val title: Int) {

        YANDEX_NAVI(
            "ru.yandex.yandexnavi",
            R.string.feature_restaurants_map_yandex_navigator
        ) {
            override fun runApp(from: NavigationPoint?, to: NavigationPoint?): Intent {
                // Only the target goes into this URI; the start point is not used.
                val path = "yandexnavi://build_route_on_map?lat_to=${to?.lat}&lon_to=${to?.lon}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                intent.setPackage(packageName)
                return intent
            }
        },

        YANDEX_MAPS(
            "ru.yandex.yandexmaps",
            R.string.feature_restaurants_map_yandex_maps
        ) {
            override fun runApp(from: NavigationPoint?, to: NavigationPoint?): Intent {
                // rtext lists the start and the target joined by ~, making this the only URI-based
                // constant whose link carries the start point.
                val path =
                    "yandexmaps://maps.yandex.ru/?rtext=${from?.lat},${from?.lon}~${to?.lat},${to?.lon}&rtt=auto"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                intent.setPackage(packageName)
                return intent
            }
        },

        GOOGLE_MAPS(
            "com.google.android.apps.maps",
            R.string.feature_restaurants_map_google_maps
        ) {
            override fun runApp(from: NavigationPoint?, to: NavigationPoint?): Intent {
                // Only the target is used; mode=d asks for a driving route.
                val path = "google.navigation:q=${to?.lat},${to?.lon}&mode=d"
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(path)
                )
                intent.setPackage(packageName)
                return intent
            }
        },

        D_GIS(
            "ru.dublgis.dgismobile",
            R.string.feature_restaurants_map_double_gis
        ) {
            override fun runApp(from: NavigationPoint?, to: NavigationPoint?): Intent {
                // This URI puts longitude before latitude, the reverse of the other apps: a target
                // at 55.7, 37.6 becomes to/37.6,55.7.
                val path = "dgis://2gis.ru/routeSearch/rsType/car/to/${to?.lon},${to?.lat}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                intent.setPackage(packageName)
                return intent
            }
        },

        MAPS_ME(
            "com.mapswithme.maps.pro",
            R.string.feature_restaurants_map_mapsme
        ) {
            override fun runApp(from: NavigationPoint?, to: NavigationPoint?): Intent {
                // Instead of a URI, this constant uses a custom action and passes both points,
                // fixed labels and the router type as extras.
                val intent = Intent("com.mapswithme.maps.pro.action.BUILD_ROUTE")

                intent.putExtra("lat_from", from?.lat)
                intent.putExtra("lon_from", from?.lon)
                intent.putExtra("saddr", "Start point")

                intent.putExtra("lat_to", to?.lat)
                intent.putExtra("lon_to", to?.lon)
                intent.putExtra("daddr", "End point")

                intent.putExtra("router", "vehicle")

                intent.setPackage(packageName)
                return intent
            }
        };

        /**
         * Callers pass both points, though most constants read only the target.
         */
        abstract fun runApp(from: NavigationPoint?, to: NavigationPoint?): Intent

        /**
         * An app counts as installed only if it has a launch intent and that intent resolves to at
         * least one activity under MATCH_DEFAULT_ONLY.
         */
        fun isInstalled(context: Context): Boolean {
            val packageManager = context.packageManager
            val launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName)
                ?: return false
            return packageManager
                .queryIntentActivities(
                    launchIntentForPackage,
                    PackageManager.MATCH_DEFAULT_ONLY
                ).isNotEmpty()
        }
    }
}
