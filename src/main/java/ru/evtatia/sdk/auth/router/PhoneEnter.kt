/*
 * Holds the serializable state of a back-stack route: process id and type, selectable country
 * calling codes, and an optional expiry, prefilled phone and prefilled code.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * The fixed SerialName keeps the encoded type name stable if this class is renamed or moved.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PhoneEnter")
internal data class PhoneEnter(
    val processId: String,
    val processType: ProcessType,
    val countryCallingCodes: List<CountryCallingCode>,
    val expireAt: WrappedOffsetDateTime? = null,
    val prefilledPhone: String? = null,
    val prefilledCountryCallingCode: CountryCallingCode? = null,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
