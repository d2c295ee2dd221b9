/*
 * Pairs the page description with its attributes inside a request.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class PersonalDataRequestContext(
    val page: Page,
    val pageAttributes: PageAttributes
)
