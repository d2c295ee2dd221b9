package ru.ralnotra.android.datasource.api.haproxy

import retrofit2.http.Body
import retrofit2.http.POST
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequest
import ru.ralnotra.android.datasource.api.stellar.model.response.PersonalDataResponse

/**
 * The personalization API: the offers and recommendations chosen for a user.
 */
interface HaproxyApi {

    @POST("/api/v1/personal/data")
    fun getPersonalData(@Body request: PersonalDataRequest): Result<PersonalDataResponse>
}
