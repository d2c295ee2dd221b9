/*
 * Computes seven cache directory paths, six under the app's internal files dir and one under its
 * cache dir, and creates only the two price directories when constructed.
 */
package unnamed

import android.content.Context
import java.io.File

class CacheFiles(context: Context) {
    val bonusLossWarnStatesDir: File
    val catalogPricesDir: File
    val deliveryConfigDir: File
    val monopolyDir: File
    val orderingConfigDir: File
    val orderingOffersDir: File
    val orderingPricesDir: File

    init {
        monopolyDir = File(context.filesDir, "monopoly")
        catalogPricesDir = File(context.filesDir, "catalog_prices")
        orderingPricesDir = File(context.filesDir, "ordering_prices")
        orderingConfigDir = File(context.filesDir, "ordering_config")
        orderingOffersDir = File(context.filesDir, "ordering_offers")
        bonusLossWarnStatesDir = File(context.filesDir, "bonus_loss_warn_states")
        // This is the only directory under cacheDir, which the system may clear when storage runs
        // low.
        deliveryConfigDir = File(context.cacheDir, "delivery_config")
        // mkdirs does nothing if the directory already exists; the other five directories are not
        // created by this class.
        catalogPricesDir.mkdirs()
        orderingPricesDir.mkdirs()
    }
}
