/*
 * Groups a Page with its PageAttributes to form the context of a PersonalDataRequest.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class PersonalDataRequestContext(
    val page: Page,
    val pageAttributes: PageAttributes
)
