package ru.ralnotra.android.datasource.files

import java.io.File
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.DeliveryConfig

class DeliveryConfigHolder(
    file: File,
    jsonConverter: JsonConverter
) : FileDataHolder<DeliveryConfig>(file, jsonConverter) {

    /**
     * Server time is dropped before writing, so a value read back from disk always has it null.
     */
    override fun excludeTransient(data: DeliveryConfig) = data.copy(serverTimeMillis = null)

    override val dataClass = DeliveryConfig::class.java
}
