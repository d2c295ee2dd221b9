/*
 * Keeps a set of offers in a JSON file and exposes it as LiveData. Each change reads the file,
 * edits the set, writes it back, then rereads the file and posts the result. The mutex makes these
 * cycles run one at a time, so concurrent put and remove calls cannot overwrite each other's
 * edits.
 */
package ru.ralnotra.android.datasource.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer

/**
 * Актуальный список предложений для заказа, хранимый в файле.
 */
class OrderingOfferLiveList(
    mcFiles: McFiles,
    private val jsonConverter: JsonConverter
) : LiveList<Offer> {

    /**
     * A single worker thread runs file writes one at a time, in the order they were called.
     */
    private val writeDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val offers = MutableLiveData<List<Offer>>()
    private val file = mcFiles.orderingOffersFile
    private val updateMutex = Mutex()

    override suspend fun put(offer: Offer) = updateMutex.withLock {
        // Because the offers are held as a set, putting an offer equal to one already stored
        // returns early, with no write and no post.
        val cachedOffers = readOffers().getOrNull().orEmpty().toMutableSet()
        if (!cachedOffers.add(offer)) {
            return
        }
        writeOffers(cachedOffers)
        refreshOffers()
    }

    override suspend fun remove(offer: Offer) = updateMutex.withLock {
        val cachedOffers = readOffers().getOrNull().orEmpty().toMutableSet()
        if (!cachedOffers.remove(offer)) {
            return
        }
        writeOffers(cachedOffers)
        refreshOffers()
    }

    override suspend fun clear() = updateMutex.withLock {
        writeOffers(emptyList())
        refreshOffers()
    }

    override fun get(): LiveData<List<Offer>> {
        return liveData {
            // The LiveData mirrors the shared offers field and then starts a fresh read, so a new
            // observer gets the file's contents even if nothing has been posted yet.
            emitSource(offers)
            refreshOffers()
        }
    }

    private suspend fun readOffers(): Result<List<Offer>> {
        return withContext(Dispatchers.IO) {
            try {
                // An empty file reads as an empty list, not a parse error, and any exception,
                // including malformed JSON, becomes an Invalid failure.
                val list = if (file.readText().isNotEmpty()) {
                    jsonConverter.fromJson(file.readText(), Offers::class.java).offers
                } else {
                    emptyList()
                }
                Result.Success(list)
            } catch (ex: Exception) {
                Result.Error(ConflictFailure.Invalid)
            }
        }
    }

    private suspend fun writeOffers(items: Collection<Offer>) {
        withContext(writeDispatcher) {
            try {
                // Write errors are swallowed, so the refresh that follows posts whatever the file
                // still holds.
                file.writeText(jsonConverter.toJson(Offers(items.toList())))
            } catch (ex: Exception) {
            }
        }
    }

    private suspend fun refreshOffers() {
        val updatedItems = readOffers().getOrNull()
        if (updatedItems != null) {
            offers.postValue(updatedItems)
        }
    }

    private data class Offers(val offers: List<Offer>)
}
