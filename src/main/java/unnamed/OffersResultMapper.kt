/*
 * Turns a personalization response into PersonalOffers, keyed by each slot's soi. Only the first
 * output and its first variation are read. An Error result passes through unchanged, and a Success
 * with no slots yields an empty offers map.
 */
package unnamed

import ru.ralnotra.android.repository.personalization.impl.PersonalDataResponseWrapper

import java.util.HashMap
import ru.ralnotra.android.common.model.Result

class OffersResultMapper : (Result<PersonalDataResponseWrapper?>) -> Result<PersonalOffers> {
    override operator fun invoke(p1: Result<PersonalDataResponseWrapper?>): Result<PersonalOffers> {
        val data = p1
        return when (data) {
            is Result.Success -> {
                val wrapper = data.get()
                // Any null along this chain, including a null wrapper, gives null version and
                // slots but still a Success.
                val choice = wrapper?.response?.outputs?.firstOrNull()
                val version = choice?.version
                val slots = choice?.variations?.firstOrNull()?.payload?.data?.slots
                val offers: Map<String, OfferSlot> = if (slots != null) {
                    val map = HashMap<String, OfferSlot>()
                    // Index counts only slots that were actually added
                    var index = 0
                    for (slot in slots) {
                        val slotType = slot.slotType
                        val soi = slot.soi
                        // For slots (x, s1), (null soi), (y, s2), the map is s1 to (0, x) and s2
                        // to (1, y). A repeated soi overwrites the earlier entry, but index still
                        // advances.
                        if (slotType != null && soi != null) {
                            map[soi] = OfferSlot(index, slotType)
                            index++
                        }
                    }
                    map
                } else mapOf()
                Result.Success(
                    PersonalOffers(
                        userId = wrapper?.userId,
                        version = version,
                        offers = offers
                    )
                )
            }
            is Result.Error -> data
        }
    }
}
