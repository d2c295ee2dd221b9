/*
 * Emits one homepage personal-offers result into a LiveData builder scope. It builds a
 * PersonalDataRequest from the stored user, city and segments plus the store ID read from the
 * repository's profileSource, and sends it through repository.api. The response is wrapped with
 * the user ID, an Error is passed on as it is, and a null or empty userId skips the network call
 * and emits Success(null). Use it from a liveData block through with(fetcher) { invoke() }, so
 * that emit reaches the builder's scope.
 */
package unnamed

import ru.ralnotra.android.repository.personalization.impl.PersonalDataResponseWrapper

import androidx.lifecycle.LiveDataScope
import java.util.Date
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.datasource.api.haproxy.model.request.Options
import ru.ralnotra.android.datasource.api.haproxy.model.request.Page
import ru.ralnotra.android.datasource.api.haproxy.model.request.PageAttributes
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequest
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequestContext
import ru.ralnotra.android.datasource.api.haproxy.model.request.RecsProductData
import ru.ralnotra.android.datasource.api.haproxy.model.request.SelectorBlock
import ru.ralnotra.android.datasource.api.haproxy.model.request.Session
import ru.ralnotra.android.datasource.api.haproxy.model.request.User

class PersonalOffersFetcher(
    private val userId: String?,
    private val cityId: String?,
    private val segments: ProfileSegments?,
    private val city : City?,
    private val repository: PersonalRepositoryImpl
) {
    /**
     * This is an extension on LiveDataScope, so it can only be called where such a scope is the
     * receiver; it emits exactly once.
     */
    suspend fun LiveDataScope<Result<PersonalDataResponseWrapper?>>.invoke() {

        emit(
            if (!userId.isNullOrEmpty()) {
                // A missing cityId or city name is sent as an empty string, and missing segments
                // as an empty list, so the request never carries nulls in those fields.
                when (val result = repository.api.fetchPersonalData("personal-offers-ranking", PersonalDataRequest(
                    User(userId),
                    SelectorBlock(listOf("Personal_Offers")),
                    PersonalDataRequestContext(
                        Page( pageType = "HOMEPAGE", pageSubType = "HOMEPAGE" ),
                        PageAttributes(
                            cityId = cityId ?: "",
                            cityName = city?.getName() ?: "",
                            subChannelType = "Android",
                            managedStoreId = repository.profileSource.getSelectedStoreId(),
                            siteSegments = segments?.getSegments() ?: emptyList()
                        )
                    ),
                    Options( RecsProductData() ),
                    Session("$userId-${PersonalRepositoryImpl.dateFormat.format(Date())}")
                )
                )) {
                    is Result.Success<*> -> Result.Success(
                        PersonalDataResponseWrapper( result.get(), userId )
                    )
                    is Result.Error -> result
                }
            } else Result.Success( null )
        )
    }

}
