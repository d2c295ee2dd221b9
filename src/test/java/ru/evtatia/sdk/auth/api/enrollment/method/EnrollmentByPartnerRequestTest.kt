package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The enrollment-by-partner body carries the login context id under its own key. */
class EnrollmentByPartnerRequestTest {

    @Test
    fun sendsTheLoginContextId() {
        val json = JsonParser.parseString(Gson().toJson(EnrollmentByPartnerRequest("c1"))).asJsonObject

        assertEquals("c1", json.get("loginContextId")?.asString)
    }
}
