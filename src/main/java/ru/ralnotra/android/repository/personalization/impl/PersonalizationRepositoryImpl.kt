/*
 * Turns personalization API responses into LiveData streams keyed by the user's uuid, profile
 * segments and selected city. Preference-backed sources feed cached LiveData blocks that fetch
 * home-page offers and catalog recommendations on the IO dispatcher, and these results are then
 * mapped to domain models. Product-card recommendations are fetched again for each set of request
 * parameters. Cart recommendations are pushed into a MutableLiveData only when
 * updateCartRecommendations is called. Every request carries a session id made of the uuid plus
 * the current day, formatted through one shared formatter under a lock.
 */
package ru.ralnotra.android.repository.personalization.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.ProductRecommendations
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.getValueThreadSafe
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi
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
import ru.ralnotra.android.datasource.api.stellar.model.response.Choice
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.personalization.model.PersonalData
import ru.ralnotra.android.domain.personalization.model.PersonalItem
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantStoreIdUseCase

class PersonalizationRepositoryImpl(
    private val haproxyApi: HaproxyApi,
    private val userPreferences: UserPreferences,
    private val appPreferences: AppPreferences,
    private val citiesDao: CitiesDao,
    private val getSelectedRestaurantStoreIdUseCase: GetSelectedRestaurantStoreIdUseCase
) : PersonalizationRepository {

    /**
     * Always SELECTOR_OFFERS_PROD; only the offers request reads it.
     */
    private val selectorOffers = SELECTOR_OFFERS_PROD

    /**
     * Holds the in-page text from getPersonalOffersTmp and starts with no value; it becomes the
     * segment attribute of the offers request, where null turns into an empty string.
     */
    private val segmentsSource = MutableLiveData<String>()

    /**
     * A null city id maps to a LiveData holding null, so downstream sources see a null city
     * instead of nothing; distinctUntilChanged drops repeated equal cities.
     */
    private val citySource = appPreferences.cityId.switchMap { cityId ->
        cityId?.let { citiesDao.getLiveCity(it) } ?: MutableLiveData<City?>(null)
    }.distinctUntilChanged()

    /**
     * Null unless both uuid and city are known, so getProductRecommendations emits null until
     * then; only the city's name is kept.
     */
    private val requestParamsSource = userPreferences.uuid.distinctUntilChanged().combineWith(
        userPreferences.profileSegments.distinctUntilChanged(),
        citySource
    ) { uuid, segmentsModel, city ->
        if (uuid != null && city != null) {
            PersonalizationRequestParams(
                uuid = uuid,
                city = city.name,
                segments = segmentsModel
            )
        } else {
            null
        }
    }

    /**
     * Its first argument equals CACHE_PERSONAL_TTL. The combined inputs pass through
     * distinctUntilChanged, so an equal set of segments, uuid, city and in-page text does not
     * start a new block.
     */
    private val personalOffersResponseLive: LiveData<Result<PersonalDataResponseWrapper?>> = LiveCache2(
        300_000L,
        combineLatest(
            userPreferences.profileSegments.distinctUntilChanged(),
            userPreferences.uuid.distinctUntilChanged(),
            citySource,
            segmentsSource
        ).distinctUntilChanged()
    ) { (segmentsModel, uuid, city, segmentsTmp) ->
        liveData<Result<PersonalDataResponseWrapper?>>(Dispatchers.IO) {
            // A missing or empty uuid yields Success(null) without a network call, which
            // personalOffers maps to PersonalData with no items and null ids.
            val response = if (uuid.isNullOrEmpty()) {
                Result.Success(null)
            } else {
                // storeId is read through the use case on the IO dispatcher when the request is
                // built; it is not one of the combined inputs, so a change of restaurant alone
                // does not start a new request.
                val request =
                    PersonalDataRequest(
                        user = User(uuid),
                        selector = SelectorBlock(listOf(selectorOffers), null),
                        context = PersonalDataRequestContext(
                            page = Page(
                                type = "HOMEPAGE",
                                location = "HOMEPAGE",
                                data = emptyList()
                            ),
                            pageAttributes = PageAttributes(
                                segment = segmentsTmp.orEmpty(),
                                segments = segmentsModel?.segments.orEmpty(),
                                city = city?.name.orEmpty(),
                                os = "Android",
                                storeId = getSelectedRestaurantStoreIdUseCase()
                            )
                        ),
                        options = Options(
                            recommendations = RecsProductData(
                                skusOnly = true
                            )
                        ),
                        session = Session(
                            "${uuid}-${synchronized(requestDateFormat) { requestDateFormat.format(Date()) }}"
                        )
                    )
                // Errors pass through as they are; a success is wrapped with the uuid used for
                // this request.
                when (val result = haproxyApi.getPersonalData(request)) {
                    is Result.Success -> {
                        val wrapper = PersonalDataResponseWrapper(
                            response = result.data,
                            userId = uuid
                        )
                        Result.Success(wrapper)
                    }
                    is Result.Error -> result
                }
            }
            emit(response)
        }
    }

    /**
     * Only the first choice and its first variation are read; a missing level anywhere gives an
     * empty item map and a null decisionId.
     */
    private val personalOffers = personalOffersResponseLive.map { response ->
        when (response) {
            is Result.Success -> {
                val decisionId = response.data?.response?.choices?.firstOrNull()?.decisionId
                val variation = response.data?.response?.choices?.firstOrNull()?.variations
                    ?.firstOrNull()

                val personalItems = variation?.payload?.data?.slots?.let { slots ->
                    HashMap<String, PersonalItem>().apply {
                        // Positions count only the slots that have both an id and a SKU
                        var index = 0
                        slots.forEach { slot ->
                            val slotId = slot.slotId
                            val sku = slot.sku
                            // Example: slots (s1, "10"), (s2, null), (s3, "20") give "10" built
                            // from position 0 and s1, and "20" from position 1 and s3. A repeated
                            // SKU replaces the earlier entry, while the position still advances.
                            if (slotId != null && sku != null) {
                                this[sku] = PersonalItem(index, slotId)
                                index++
                            }
                        }
                    }
                }.orEmpty()

                val personalData = PersonalData(
                    personalItems = personalItems,
                    userId = response.data?.userId,
                    decisionId = decisionId
                )

                Result.Success(personalData)
            }

            is Result.Error -> response
        }
    }

    /**
     * Written only by updateCartRecommendations, so it holds no value until the first call.
     */
    private val cartRecommendationsResponseLive = MutableLiveData<Result<PersonalDataResponseWrapper?>>()
    /**
     * Maps the first choice to ProductRecommendations, giving null when there is no choice or no
     * payload; distinctUntilChanged suppresses an equal repeated result.
     */
    private val cartRecommendations = cartRecommendationsResponseLive
        .map { response ->
            when (response) {
                is Result.Success -> {
                    val recommendations = response.data?.response?.choices?.firstOrNull()
                        ?.toProductRecommendation()

                    Result.Success(recommendations)
                }

                is Result.Error -> response
            }
        }
        .distinctUntilChanged()

    /**
     * Its first argument equals CACHE_TTL. Unlike the offers source, the combined inputs here skip
     * distinctUntilChanged, and the in-page text plays no part.
     */
    private val catalogRecommendationsLive = LiveCache2(
        Long.MAX_VALUE,
        combineLatest(
            userPreferences.profileSegments.distinctUntilChanged(),
            userPreferences.uuid.distinctUntilChanged(),
            citySource
        )
    ) { (segmentsModel, uuid, city) ->
        liveData(Dispatchers.IO) {
            // With no uuid this block emits nothing at all, whereas the offers block emits
            // Success(null).
            if (uuid.isNullOrEmpty()) return@liveData

            // The catalog selector goes in SelectorBlock's second argument, as in the product-card
            // request, while offers and cart use the first.
            val request =
                PersonalDataRequest(
                    user = User(
                        uuid = uuid
                    ),
                    selector = SelectorBlock(null, listOf("Personal_Menu")),
                    context = PersonalDataRequestContext(
                        page = Page(
                            type = "HOMEPAGE",
                            location = "HOMEPAGE"
                        ),
                        pageAttributes = PageAttributes(
                            segment = null,
                            segments = segmentsModel?.segments.orEmpty(),
                            city = city?.name.orEmpty(),
                            os = "Android"
                        )
                    ),
                    options = Options(
                        recommendations = RecsProductData(
                            skusOnly = true
                        )
                    ),
                    session = Session(
                        "${uuid}-${synchronized(requestDateFormat) { requestDateFormat.format(Date()) }}"
                    )
                )
            val response = when (val result = haproxyApi.getPersonalData(request)) {
                is Result.Success -> {
                    val wrapper = PersonalDataResponseWrapper(
                        response = result.data,
                        userId = uuid
                    )
                    Result.Success(wrapper)
                }
                is Result.Error -> result
            }
            emit(response)
        }
    }

    /**
     * Example: a choice named "abc_menu" is matched by "abc" against MenuType.menuTypeName.
     * Choices with no match or no usable payload are dropped, and a later choice with the same
     * menu type replaces an earlier one. An error result maps to null.
     */
    private val catalogRecommendations = catalogRecommendationsLive.map { response ->
        response.getOrNull()?.response?.choices?.mapNotNull { choice ->
            val menuTypeName = choice.name?.split("_")?.firstOrNull()
            val menuType =
                MenuType.values().firstOrNull { it.menuTypeName == menuTypeName } ?: return@mapNotNull null

            choice.toProductRecommendation()?.let { menuType to it }
        }?.toMap()
    }

    init {
        // Refresh catalog recommendations each time the app comes to the foreground
        GlobalScope.launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    catalogRecommendationsLive.invalidate()
                }
            })
        }
    }

    override fun getCartRecommendations() = cartRecommendations

    override fun getCatalogRecommendations() = catalogRecommendations

    override fun getPersonalOffers(): LiveData<Result<PersonalData>> {
        return personalOffers
    }

    /**
     * postValue is asynchronous, so the returned offers may first deliver a value computed with
     * the previous text.
     */
    override fun getPersonalOffersTmp(inpageText: String?): LiveData<Result<PersonalData>> {
        segmentsSource.postValue(inpageText)
        return personalOffers
    }

    /**
     * Each new parameter set replaces the previous inner source through switchMap. Null parameters
     * emit null, and a failed call emits nothing. The product id stays fixed for the LiveData
     * returned by this call.
     */
    override fun getProductRecommendations(productId: Long): LiveData<Map<MenuType, ProductRecommendations>?> =
        requestParamsSource.switchMap { params ->
            liveData(Dispatchers.IO) {
                if (params == null) {
                    emit(null)
                } else {
                    haproxyApi.getPersonalData(constructProductCardRequest(params, productId))
                        .getOrNull()
                        ?.let { response ->
                            emit(
                                response.choices?.mapNotNull { choice ->
                                    val menuTypeName = choice.name?.split("_")?.firstOrNull()
                                    val menuType =
                                        MenuType.values()
                                            .firstOrNull { it.menuTypeName == menuTypeName }
                                            ?: return@mapNotNull null

                                    choice.toProductRecommendation()?.let { menuType to it }
                                }?.toMap()
                            )
                        }
                }
            }
        }

    /**
     * Reads the current preferences and the city directly instead of going through citySource. The
     * results are stored with setValue, so the caller must be on the main thread. Only the network
     * call moves to the IO dispatcher, and its result is assigned after withContext returns.
     */
    override suspend fun updateCartRecommendations(
        orderProducts: List<OrderProductDto>?,
        orderSpecialProducts: List<OrderSpecialProductDto>?,
        orderId: String
    ) {
        val segmentsModel = userPreferences.profileSegments.getValueThreadSafe()
        val uuid = userPreferences.uuid.getValueThreadSafe()
        val city = appPreferences.cityId.getValueThreadSafe()?.let { citiesDao.getCity(it) }

        // When there is no uuid, or no products of either kind, the recommendations are set to
        // Success(null) and no request is sent.
        if (uuid.isNullOrEmpty() || (orderProducts.isNullOrEmpty() && orderSpecialProducts.isNullOrEmpty())) {
            cartRecommendationsResponseLive.value = Result.Success(null)
            return
        }

        // The order id is sent in the storeId field of the page's product data.
        val request =
            PersonalDataRequest(
                user = User(
                    uuid = uuid
                ),
                selector = SelectorBlock(listOf("Personal_Cart"), null),
                context = PersonalDataRequestContext(
                    page = Page(
                        type = "CART",
                        location = "CART",
                        dataProducts = DataProducts(
                            storeId = orderId,
                            products = orderProducts.orEmpty(),
                            specialProducts = orderSpecialProducts.orEmpty()
                        )
                    ),
                    pageAttributes = PageAttributes(
                        segment = null,
                        segments = segmentsModel?.segments.orEmpty(),
                        city = city?.name.orEmpty(),
                        os = "Android"
                    )
                ),
                options = Options(
                    recommendations = RecsProductData(
                        skusOnly = true
                    )
                ),
                session = Session(
                    "${uuid}-${synchronized(requestDateFormat) { requestDateFormat.format(Date()) }}"
                )
            )
        cartRecommendationsResponseLive.value =
            withContext(Dispatchers.IO) {
                when (val result = haproxyApi.getPersonalData(request)) {
                    is Result.Success -> {
                        val wrapper = PersonalDataResponseWrapper(
                            response = result.data,
                            userId = uuid
                        )
                        Result.Success(wrapper)
                    }
                    is Result.Error -> result
                }
            }
    }

    companion object {
        private const val SELECTOR_OFFERS_DEV = "Test Recs 5"
        private const val SELECTOR_OFFERS_PROD = "Personal_Offers"
        private const val RELEASE = "release"
        private const val CACHE_PERSONAL_TTL = 300_000L
        private const val CACHE_TTL = Long.MAX_VALUE
        /**
         * SimpleDateFormat is not thread-safe, so each use of this single instance, from IO
         * coroutines as well as the caller's thread, is synchronized on it. The day-granular date
         * makes the session id change once per day for each uuid, for example "<uuid>-05-03-2024".
         */
        internal val requestDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    }

}

// Uses the first variation only; slots without a numeric SKU or a slot id are skipped.
fun Choice.toProductRecommendation(): ProductRecommendations? {
    // Without a payload in the first variation the result is null, and callers drop such choices.
    // A SKU such as "12a" fails toLongOrNull and its slot is skipped, while a duplicate SKU keeps
    // the last slot id.
    val payload = variations?.firstOrNull()?.payload ?: return null
    val products = payload.data?.slots
        ?.mapNotNull { slot ->
            val sku = slot.sku?.toLongOrNull()
            val slotId = slot.slotId
            if (sku != null && slotId != null) sku to slotId else null
        }
        ?.associate { it }
        ?: emptyMap()
    // A missing invisible flag becomes false, and a missing decisionId becomes an empty string.
    return ProductRecommendations(
        payload.data?.custom?.invisible ?: false,
        payload.data?.custom?.title,
        decisionId ?: "",
        products
    )
}
