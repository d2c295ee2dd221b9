package ru.ralnotra.android.datasource.files

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.OrderingConfig
import java.io.File

class OrderingConfigHolder(file: File, jsonConverter: JsonConverter) : FileDataHolder<OrderingConfig>(file, jsonConverter) {

  override val dataClass: Class<out OrderingConfig> = OrderingConfig::class.java

  /**
   * Server time is dropped before persisting, so a config read back from disk always has null
   * server time.
   */
  override fun excludeTransient(data: OrderingConfig): OrderingConfig {
    return OrderingConfig.copyWithoutServerTime(data)
  }
}
