/*
 * Holds a single nullable offer ID, settable only inside the class.
 */
package ru.ralnotra.android.datasource.api.model

class OfferIdResponse {

    var offerId: String? = null
        private set
}
