/*
 * Turns a distance in meters into display text: below 1000 as whole meters, otherwise as
 * kilometers with at most one decimal, either resolved now or kept as a ResourceString.
 */
package unnamed

import android.content.res.Resources
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString
import java.text.DecimalFormat

fun Float.formatDistance(resources: Resources): String {
    return if (this < 1000) {
        resources.getString(R.string.common_ui_distance_m, this.toInt())
    } else {
        // For example, 1540f becomes 1.54 and is printed as 1.5, using the default locale's
        // decimal separator; 999.9f stays in meters and truncates to 999.
        val distanceInKm = DecimalFormat("#.#").format(this / 1000)
        resources.getString(R.string.common_ui_distance_km, distanceInKm)
    }
}

val Float.distanceResource: ResourceString
    get() = if (this < 1000) {
        ResourceString(R.string.common_ui_distance_m, this.toInt())
    } else {
        val distanceInKm = DecimalFormat("#.#").format(this / 1000)
        ResourceString(R.string.common_ui_distance_km, distanceInKm)
    }
