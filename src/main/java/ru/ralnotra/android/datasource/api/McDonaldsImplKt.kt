/*
 * Base URLs for the API clients; ENDPOINT is the fallback when no endpoint is stored.
 */
package ru.ralnotra.android.datasource.api

const val ENDPOINT = "https://mobile-api.vkusnoitochka.ru/"
const val ENDPOINT_DELIVERY = "https://ralnotra.ru/"

val ENDPOINTS = arrayOf(
    "https://mobile-api.vkusnoitochka.ru/"
)
