/*
 * Loads personalized product recommendations for a product card through Single.fromCallable, so
 * preference and database reads wait until subscription. When segments are given, the selected
 * restaurant's city and the account id become request parameters. The flatMap sends the product
 * card request to the API and pairs the response body with the parameters' uuid. The final map
 * passes that pair to etlResponse with fixed card, slot and type keys.
 */
package ru.ralnotra.android.repository.personalization.impl

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.model.ordering.ProductRecommendations
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi
import ru.ralnotra.android.datasource.api.haproxy.model.response.Choice
import ru.ralnotra.android.datasource.api.haproxy.model.response.PersonalDataResponse
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantStoreIdUseCase
import ru.ralnotra.android.repository.BaseRepository

class PersonalizationRepositoryImpl(
    private val api: HaproxyApi,
    private val userPreferences: UserPreferences,
    private val appPreferences: AppPreferences,
    private val citiesDao: CitiesDao,
    private val getSelectedRestaurantStoreIdUseCase: GetSelectedRestaurantStoreIdUseCase
) : BaseRepository(), PersonalizationRepository {

    override fun loadProductRecommendations(
        productId: Long,
        segments: ProfileSegments?
    ): Single<List<ProductRecommendations>> {
        return Single.fromCallable {
            if (segments != null) {
                // The restaurant picked for the current city supplies the store id that locates
                // the city row.
                val currentRestaurantId =
                    getSelectedRestaurantStoreIdUseCase.execute(getCurrentCityId())
                val city = citiesDao.getCityByRk(currentRestaurantId.storeId)
                PersonalizationRequestParams(
                    userPreferences.accountId,
                    city.slug.orEmpty(),
                    segments
                )
            } else null
        }.flatMap {
            if (it != null) {
                // constructProductCardRequest builds the request body from these parameters and
                // productId.
                val requestData = constructProductCardRequest(it, productId)
                api.loadPersonalData(requestData)
                    .map { response ->
                        PersonalDataResponseWrapper(response.body(), it.uuid)
                    }
            } else Single.just(PersonalDataResponseWrapper(PersonalDataResponse(null, null), ""))
        }.map {
            etlResponse(
                it.response.data,
                "Personal_product_card",
                "slot",
                "Product_Type",
                it.userId
            )
        }
    }

    companion object {
        /**
         * Output has no time zone, with a literal T between date and 24-hour time.
         */
        internal val requestDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }
}
