/*
 * Builds a stream of personalization details for the offers shown to a signed-in user. Two
 * overloads flatten sections, or a Result of sections, into one list of offers and pass it to the
 * list-of-offers overload. That overload follows the authorization stream with switchMap, so each
 * change in authorization re-subscribes to the offers source. It emits nothing while the user is
 * unauthorized or when no food offer has a personalization id, and it suppresses repeated equal
 * values.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlin.jvm.JvmName
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetOffersPersonalizationInfoUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    /**
     * The JvmName annotations are needed because all three overloads erase to the same JVM
     * signature taking a LiveData; a failed or empty Result flattens to an empty list, so it emits
     * nothing.
     */
    @JvmName("invoke_LiveResListSection")
    operator fun invoke(sectionsSource: LiveData<Result<List<OffersSection>>>) =
        invoke(sectionsSource.map { res -> res.getOrNull().orEmpty().flatMap { it.offers.orEmpty() } })

    @JvmName("invoke_LiveListSection")
    operator fun invoke(sectionsSource: LiveData<List<OffersSection>>) =
        invoke(sectionsSource.map { it.flatMap { section -> section.offers.orEmpty() } })

    /**
     * The null values produced below are removed later by filterNotNull, and distinctUntilChanged
     * drops an info that equals the previous one.
     */
    @JvmName("invoke_LiveListOffer")
    operator fun invoke(offersSource: LiveData<List<Offer>>): LiveData<OffersPersonalizationInfo> =
        isUserAuthorizedUseCase().switchMap { authorized ->
            when (authorized) {
                // An unauthorized user maps to null here, so subscribers see no value rather than
                // an empty info.
                false -> live(null)
                else -> offersSource.map { offers ->
                    val personalizationIds = offers
                        .filter { it.type == Offer.Type.FOOD }
                        .mapNotNull { it.personalizationId }
                    // No info is emitted when no food offer carries a personalization id
                    if (personalizationIds.isEmpty()) {
                        null
                    } else {
                        // This looks at offers of every type, not only food, so a non-food offer
                        // with personalization data marks the whole list as personalized.
                        val personalized = offers.any { it.personalizationData != null }
                        val decisionId = if (personalized)
                            // The decisionId and userId may come from different offers. For
                            // example, with a food offer carrying id "a" and a drink whose data
                            // has decisionId "d", the result is ids ["a"], personalized true and
                            // decisionId "d".
                            offers.firstOrNull { it.personalizationData?.decisionId != null }?.personalizationData?.decisionId
                        else
                            null
                        val userId = if (personalized)
                            offers.firstOrNull { it.personalizationData?.userId != null }?.personalizationData?.userId
                        else
                            null
                        OffersPersonalizationInfo(personalizationIds, personalized, decisionId, userId)
                    }
                }
            }
        }.filterNotNull().distinctUntilChanged()
}
