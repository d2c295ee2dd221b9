/*
 * Looks up the phone prefix for an ISO country code, or an empty string when the code is unknown.
 */
package ru.ralnotra.android.feature.profile

import ru.ralnotra.android.common.model.Const

internal object PhonePrefixLookup : (String) -> String {
    override fun invoke(isoCountry: String): String {
        return Const.isoCountryToPhonePrefix[isoCountry] ?: ""
    }
}
