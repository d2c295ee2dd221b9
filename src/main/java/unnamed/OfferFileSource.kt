/*
 * Stores Offer objects as JSON in the file passed in; Factory extends the base factory with a null
 * argument.
 */
package unnamed

import java.io.File
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.offers.Offer

class OfferFileSource(val file: File, converter: JsonConverter) :
    JsonFileStore<Offer>(converter) {

    override fun cacheFile(): File = file

    class Factory protected constructor() : JsonFileStore.BaseFactory<Offer>(null)
}
