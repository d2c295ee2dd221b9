/*
 * Binds FileDataHolder to MonopolyContentDto.
 */
package ru.ralnotra.android.datasource.files

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import java.io.File

class MonopolyContentHolder(file: File, jsonConverter: JsonConverter) : FileDataHolder<MonopolyContentDto>(file, jsonConverter) {

  /**
   * Gives the runtime class that the erased generic parameter cannot supply.
   */
  override val dataClass: Class<out MonopolyContentDto> = MonopolyContentDto::class.java
}
