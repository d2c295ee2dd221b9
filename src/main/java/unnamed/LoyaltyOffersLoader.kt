/*
 * Loads offer sections for the loyalty offers screen and turns them into list items. loadSections
 * fetches either plain or mapped offers. On success it re-observes the section filter for the
 * bind, and for each filter update OffersLiveDataFactory copies the filter onto the loaded data
 * before binding it. Errors are passed through unchanged. buildItems turns each non-empty section
 * into a CategoryItem with at most ten offers, followed by a "more" entry when some are left out.
 */
package unnamed

import ru.ralnotra.android.feature.offers.shared.sections.MoreOfferVO

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.yield
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection

class LoyaltyOffersLoader(
    analyticsTracker: AnalyticsTracker,
    bindUseCase: BindUseCase,
    messageBus: MessageBus,
    originProvider: CartStore,
    orderingSourceHolder: OrderingSourceHolder,
    val offersRepository: OffersSectionsSource,
    val sectionsRepository: SectionsMapper,
    val bindRepository: SectionsFilterUseCase,
    offerListTransformer: OfferListTransformer,
    deliveryInfoSource: DeliveryInfoSource,
    cartItemsSource: DelegateHolder,
    cartDelegate: CartDelegate,
    offersSectionsRepository: OffersSectionsRepository
) : SectionsViewModel(
    analyticsTracker,
    "LoyaltyOffers",
    bindUseCase,
    messageBus,
    originProvider,
    deliveryInfoSource,
    orderingSourceHolder,
    offerListTransformer,
    cartItemsSource,
    cartDelegate,
    offersSectionsRepository
) {

    /**
     * When true, loadSections fetches plain offers even if a second bind parameter is present.
     */
    var useCache = false

    val listTag = "LoyaltyOffersList"
    override val offerIdKey = "spec_offer_id"
    override val eventPrefix: String get() = listTag

    override fun buildItems(value: BoundData<List<OffersSection>>): ArrayList<Any> {
        val bindType = value.bindType
        val list = arrayListOf<Any>()
        for (section in value.data) {
            val offers = section.offers
            // Sections whose offers are null or empty produce no item and are skipped.
            val item: Any? = offers?.ifEmpty { null }?.let { sectionOffers ->
                val offersItems = if (sectionOffers.size > 10) {
                    val subItems = sectionOffers
                        .take(10)
                        .map {
                            OfferItemMapper.map(it, bindType, null)
                        }
                        .plus(
                            MoreOfferVO(
                                categoryId = section.sectionId,
                                remainingOfferCount = sectionOffers.size - 10
                            )
                        )
                    subItems
                } else {
                    // Ten or fewer offers are all mapped, with no trailing item.
                    sectionOffers.map { OfferItemMapper.map(it, bindType, null) }
                }
                CategoryItem(
                    section.sectionId,
                    section.title,
                    section.subtitle,
                    section.description,
                    section.type?.name,
                    offersItems,
                    section.image
                )
            }
            item?.let {
                list.add(it)
            }
        }
        return list
    }

    override fun loadSections(params: Pair<BindParams<Unit>, BindParams<Unit>?>): LiveData<Result<BoundData<List<OffersSection>>>> =
        run {
            // Only the first bind's offers are fetched when there is no second bind or useCache is
            // set; otherwise both parameters go to getMappedOffers.
            if (params.second == null || useCache) {
                offersRepository.getOffers(params.first)
            } else {
                offersRepository.getMappedOffers(params)
            }
        }.switchMap { offers ->
            when (offers) {
                is Result.Success -> offers.data.let { boundData ->
                    bindRepository.observeSections(params.first.bind).switchMap(
                        OffersLiveDataFactory(this, boundData)
                    )
                }

                is Result.Error -> MutableLiveData(offers)
                else -> {
                    // Any result other than Success or Error is reported as unexpected, and
                    // switchMap gets null instead of a LiveData.
                    Failures.unexpected()
                    null
                }
            }
        }

    /**
     * Function handed to switchMap; each filter emission yields a new LiveData that binds the
     * offers already loaded for this result.
     */
    class OffersLiveDataFactory(
        val loader: LoyaltyOffersLoader,
        val boundData: BoundData<List<OffersSection>>
    ) : (BoundData<List<OffersSection?>>) -> LiveData<Result<BoundData<List<OffersSection>>>> {

        override fun invoke(
            filteredData: BoundData<List<OffersSection?>>
        ): LiveData<Result<BoundData<List<OffersSection>>>> =
            liveData {
                // Suspends once so other coroutines can run before the data is changed and bound.
                yield()

                // Changes the shared boundData in place, so every later emission starts from the
                // newest filter.
                boundData.filtered = filteredData.filtered

                // Registers the event bus subscription before the data is bound.
                loader.addSubscriptionToEventBus()
                bindData(boundData)
            }
    }
}
