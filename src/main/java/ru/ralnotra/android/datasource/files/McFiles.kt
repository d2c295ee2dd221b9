/*
 * Builds fixed paths for files and directories under the app's private files and cache
 * directories.
 */
package ru.ralnotra.android.datasource.files

import android.content.Context
import java.io.File
import javax.inject.Inject

class McFiles @Inject constructor(context: Context) {
  internal val monopolyContentFile = File(context.filesDir, "monopoly")
  /**
   * mkdirs runs when an instance is built, so both price directories exist from then on; the
   * single files here are not created.
   */
  internal val catalogPricesContentDir = File(context.filesDir, "catalog_prices").apply {
    mkdirs()
  }
  internal val orderingPricesContentDir = File(context.filesDir, "ordering_prices").apply {
    mkdirs()
  }
  internal val orderingConfigFile = File(context.filesDir, "ordering_config")
  internal val orderingOffersFile = File(context.filesDir, "ordering_offers")
  internal val bonusLossWarnStates = File(context.filesDir, "bonus_loss_warn_states")
  /**
   * Only this path is under cacheDir, which the system may clear when storage runs low.
   */
  internal val deliveryConfigFile = File(context.cacheDir, "delivery_config")
}
