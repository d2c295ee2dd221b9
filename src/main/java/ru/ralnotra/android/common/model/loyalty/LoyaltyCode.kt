package ru.ralnotra.android.common.model.loyalty

import ru.ralnotra.android.common.model.Code

/**
 * The loyalty QR code (McDonaldsApi.getLoyaltyCode); codeScanned is set once the code was scanned
 * (the name LoyaltyCodeViewModel reads, as OfferCode has it).
 */
class LoyaltyCode : Code() {
    var codeScanned: Boolean? = null
}
