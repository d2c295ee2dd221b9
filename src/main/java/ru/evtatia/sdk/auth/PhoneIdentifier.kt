package ru.evtatia.sdk.auth

/**
 * A phone number as the user identifies by it: the number and the country code it was entered
 * with.
 */
data class PhoneIdentifier(
    val phone: String,
    val countryCode: String,
)
