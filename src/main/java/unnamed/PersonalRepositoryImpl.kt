/*
 * Supplies two LiveData streams of personalization data. Homepage offers come from a cached
 * pipeline that restarts PersonalOffersFetcher whenever segments, access token, resolved city or
 * the request key change, and OffersResultMapper maps each result. Cart recommendations are pushed
 * by loadRecommendations into responseLive, and RecommendationsResultMapper maps them.
 * observeItems feeds the request key into the offers pipeline, while observeProductRecommendations
 * only exposes the stream that loadRecommendations fills.
 */
package unnamed

import ru.ralnotra.android.repository.personalization.impl.PersonalDataResponseWrapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.ProductRecommendations
import ru.ralnotra.android.datasource.api.haproxy.model.request.DataProducts
import ru.ralnotra.android.datasource.api.haproxy.model.request.Options
import ru.ralnotra.android.datasource.api.haproxy.model.request.Page
import ru.ralnotra.android.datasource.api.haproxy.model.request.PageAttributes
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequest
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequestContext
import ru.ralnotra.android.datasource.api.haproxy.model.request.RecsProductData
import ru.ralnotra.android.datasource.api.haproxy.model.request.SelectorBlock
import ru.ralnotra.android.datasource.api.haproxy.model.request.Session
import ru.ralnotra.android.datasource.api.haproxy.model.request.User

class PersonalRepositoryImpl(
    val api: PersonalDataApi,
    val session: UserPreferences,
    val orders: AppPreferences,
    val cityRepository: CityRepository,
    val profileSource: SelectedStoreIdProvider
) : ProductRecommendationsRepository {
    /**
     * Written only by observeItems; it is one of the four inputs that decide when offers are
     * fetched again.
     */
    private val requestKey = MutableLiveData<String>()

    // Cached for 5 minutes per distinct combination of inputs
    private val offersLive: LiveData<Result<PersonalOffers>> =
        LiveCache2(
            300_000L,
            combineLatestQuad(
                session.segmentsStore.distinctUntilChanged(),
                session.accessTokenValue.distinctUntilChanged(),
                orders.cityId
                    .switchMap { cityId ->
                        liveData { emit(cityId?.let { cityRepository.fetchCity(it) }) }
                    }
                    .distinctUntilChanged(),
                requestKey
            ).distinctUntilChanged()
        ) { (segments, token, city, key) ->
            liveData<Result<PersonalDataResponseWrapper?>> {
                // The token goes in the fetcher's userId slot and the request key in its cityId
                // slot. with() puts the fetcher in scope so its LiveDataScope extension runs on
                // this builder.
                with(PersonalOffersFetcher(token, key, segments, city, this@PersonalRepositoryImpl)) {
                    invoke()
                }
            }
        }.map(OffersResultMapper())

    /**
     * Set only by loadRecommendations and kept apart from the offers pipeline, so cart requests
     * never trigger an offers fetch.
     */
    private val responseLive = MutableLiveData<Result<PersonalDataResponseWrapper?>>()

    /**
     * distinctUntilChanged drops a mapped result equal to the previous one, so observers see no
     * repeat when the same recommendations load twice.
     */
    private val recommendationsLive: LiveData<Result<ProductRecommendations?>> =
        responseLive.map(RecommendationsResultMapper()).distinctUntilChanged()


    override fun observeItems(userId: String): LiveData<Result<PersonalOffers>> {
        // postValue hands the key to the main thread later, so the returned LiveData may first
        // deliver the value for the previous key.
        requestKey.postValue(userId)
        return offersLive
    }

    override fun observeProductRecommendations() = recommendationsLive

    override suspend fun loadRecommendations(
        cartItems: List<String>?, recommendedItems: List<String>?,
        cartId: String) {

        val segments = session.segmentsStore.getValueOnIo()
        val userId = session.getUserUuid()
        val city = orders.cityId.getValueOnIo()?.let {
            cityRepository.fetchCity(it)
        }

        // A request goes out only for a non-empty user ID and at least one non-empty list. With
        // cartItems null and recommendedItems ["1"], it is sent with an empty cart list. Otherwise
        // observers get Success(null).
        if (!userId.isNullOrEmpty() && ( !cartItems.isNullOrEmpty()
                    || !recommendedItems.isNullOrEmpty() )) {
            val request = PersonalDataRequest(
                User(userId),
                SelectorBlock(listOf("Personal_Cart")),
                PersonalDataRequestContext(
                    Page(
                        pageType = "CART",
                        pageSubType = "CART",
                        data = DataProducts(
                            cartId,
                            cartItems ?: emptyList(),
                            recommendedItems ?: emptyList()
                        )
                    ),
                    PageAttributes(
                        cityId = null,
                        cityName = city?.getName() ?: "",
                        subChannelType = "Android",
                        managedStoreId = null,
                        siteSegments = segments?.getSegments() ?: emptyList()
                    )
                ),
                Options(RecsProductData()),
                Session("$userId-${dateFormat.format(Date())}")
            )
            // The API call runs on Dispatchers.Default, but the assignment runs back in the
            // caller's context. Setting value must happen on the main thread, so the caller has to
            // be on it.
            responseLive.value = withContext(Dispatchers.Default) {
                when (val response = api.fetchPersonalData("personal-cart-ranking", request)) {
                    is Result.Success<*> -> Result.Success(
                        PersonalDataResponseWrapper(response.get(), userId)
                    )
                    is Result.Error -> response
                }
            }
        } else responseLive.value = Result.Success(null)
    }

    companion object {
        /**
         * Locale.US keeps the date digits in the session ID the same whatever the device locale
         * is.
         */
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    }
}
