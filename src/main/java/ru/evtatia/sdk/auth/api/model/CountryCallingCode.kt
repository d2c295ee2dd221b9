package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

/** A country's calling code as the phone screens offer it: "+7", "RU", "Россия". */
@Serializable
data class CountryCallingCode(
    val phonePrefix: String,
    val countryCode: String,
    val title: String,
)
