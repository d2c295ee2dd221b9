// Stand-in for the app's backend: offers given with an order from a sum ("minimalAmount", the
// app's ordering threshold), read from stubs/ru/ralnotra/stub/backend/data/threshold_offers.json and served among the
// city's offers (GET /api/v1/offers, StubData.offers; their cards through StubOffers). An offer can
// be ended, as the backend withdraws one: it is no longer served until serveAgain().
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class StubThresholds internal constructor(private val data: StubData, dataDir: File) {

    private val sections = JsonParser.parseString(File(dataDir, "threshold_offers.json").readText())
        .asJsonObject.getAsJsonArray("sections").map { it.asJsonObject }
    private val ended = mutableSetOf<String>()

    init {
        serve()
    }

    /** Ends these offers: the stand-in serves them no more. */
    fun end(vararg offerIds: String) {
        ended += offerIds
        serve()
    }

    /** Serves every offer of this part again. */
    fun serveAgain() {
        ended.clear()
        serve()
    }

    /** Puts this part's sections among the served ones, less the offers ended. */
    private fun serve() {
        val ids = sections.map { it["id"].asString }
        data.offerSections.iterator().apply { while (hasNext()) if ((next() as JsonObject)["id"].asString in ids) remove() }
        sections.forEach { section ->
            data.offerSections.add(section.deepCopy().apply {
                add("offers", JsonArray().apply {
                    section.getAsJsonArray("offers").filter { it.asJsonObject["id"].asString !in ended }.forEach(::add)
                })
            })
        }
    }
}
