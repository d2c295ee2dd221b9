/*
 * Returns a list whose day-offer product matches dayOffer: the product is removed, inserted or
 * replaced as needed. If the list already matches, items is returned unchanged. The first
 * ProductModel in items is treated as the current day offer. A new offer is inserted right after
 * the first PromoSectionVO, and an exception during insertion is reported to the view model's
 * failure handler instead of propagating.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel
import ru.ralnotra.android.feature.offers.PromoSectionVO

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.common.model.Failure

class DayOfferSectionUpdate(
    val items: List<IDetail>,
    val dayOffer: ProductModel?,
    val viewModel: OfferSectionsBaseViewModel
) :
    suspend (CoroutineScope) -> List<IDetail> {

    override suspend fun invoke(scope: CoroutineScope): List<IDetail> {
        val index = items.indexOfFirst { it is ProductModel }
        val oldValue = items.getOrNull(index) as? ProductModel
        val newValue = dayOffer

        // Uses ProductModel equality, so an equal but distinct instance leaves the list untouched.
        if (oldValue != newValue) {
            // Works on a copy, so the caller's items list is never changed.
            val changedList = ArrayList(items)
            when {
                oldValue != null && newValue == null -> {
                    changedList.removeAt(index)
                }

                oldValue == null && newValue != null -> {
                    // indexOfFirst returns -1 when there is no promo section, giving 0 and
                    // skipping the insert; a promo section at position 2 gives insertion at 3.
                    val index = 1 + items.indexOfFirst { it is PromoSectionVO }
                    if (index > 0) {
                        try {
                            changedList.add(index, newValue)
                        } catch (e: Exception) {
                            FailureReporter.report(
                                viewModel.failureHandler,
                                Failure.UnknownError(
                                    "updateDayOfferSection " +
                                            "в {oldValue == null && newValue != null}" +
                                            "выбросил IndexOutOfBoundsException",
                                    e
                                ), "OfferSectionsBaseViewModel", null
                            )
                        }
                    }
                }

                else -> {
                    // Both values are non-null here, so index points at the existing product,
                    // which is replaced in place.
                    newValue?.let { changedList[index] = it }
                }
            }
            return changedList
        }
        return items
    }
}
