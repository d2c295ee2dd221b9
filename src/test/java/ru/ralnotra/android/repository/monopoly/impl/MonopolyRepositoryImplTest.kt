/*
 * Checks the request body MonopolyRepositoryImpl sends for a prize form. The API proxy captures
 * the first argument of sendMonopolyForm and answers it with an empty success; every other method
 * returns null. The test serializes the captured argument with Gson and compares its JSON field
 * names and values with the form and the claim id.
 */
package ru.ralnotra.android.repository.monopoly.impl

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class MonopolyRepositoryImplTest {

    @Test
    fun prizeFormIsSentWithItsClaimAgeAndBothAddresses() {
        val sent = mutableListOf<Any?>()
        // Only the first argument is kept, and the assertions treat it as the whole request body.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, args ->
            if (method.name == "sendMonopolyForm") {
                sent += args[0]
                Result.Success(emptyList<Any>())
            } else null
        } as McDonaldsApi
        val app = RuntimeEnvironment.getApplication()
        val converter = GsonJsonConverter(Gson())
        val repository = MonopolyRepositoryImpl(
            api, UserPreferences(app, converter), AppPreferences(app, converter), app,
            MonopolyContentHolder(File(app.cacheDir, "monopoly.json"), converter)
        )
        // The phone comes from createWithPhone, and every address field is set through copy, with
        // registration and residence in different countries so a swap would be caught.
        val form = MonopolyForm.createWithPhone("+79990000000").copy(
            ageOver18 = true,
            registrationIndex = "101000", registrationCountry = "RU", registrationCity = "Moscow",
            residenceIndex = "190000", residenceCountry = "BY", residenceCity = "Minsk"
        )

        // Returns Result.Success(Unit) once the proxy accepts the body.
        val result = runBlocking { repository.sendForm("claim-7", form) }

        assertEquals(Result.Success(Unit), result)
        // single() fails if the form was sent more than once or not at all. Round-tripping through
        // Gson exposes the serialized field names.
        val body = JsonParser.parseString(Gson().toJson(sent.single())).asJsonObject
        assertEquals("claim-7", body["claim_id"].asString)
        assertEquals("+79990000000", body["phone_number"].asString)
        assertEquals(true, body["over_18"].asBoolean)
        // Registration fields go to rego_address_*, and city is sent as town.
        assertEquals("RU", body["rego_address_country"].asString)
        assertEquals("Moscow", body["rego_address_town"].asString)
        // Residence fields go to resi_address_*, with the same city-to-town naming.
        assertEquals("BY", body["resi_address_country"].asString)
        assertEquals("Minsk", body["resi_address_town"].asString)
    }
}
