/*
 * Keeps MonopolyContentDto data in a file, telling the FileDataHolder base which class the
 * converter should produce.
 */
package unnamed

import java.io.File

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyContentHolder(file: File, converter: JsonConverter) :
    FileDataHolder<MonopolyContentDto?>(file, converter) {
    override fun getModelClass(): Class<out MonopolyContentDto?> {
        return MonopolyContentDto::class.java
    }
}
