package ru.ralnotra.android.common.model.loyalty

import ru.ralnotra.android.common.model.Code

/**
 * The loyalty QR code (McDonaldsApi.getLoyaltyCode); isSuccess is set once the code was scanned.
 */
class LoyaltyCode : Code() {
    var isSuccess: Boolean? = null
}
