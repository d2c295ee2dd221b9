/*
 * Looks up the phone mask for an ISO country code, or an empty string when the code is unknown.
 */
package ru.ralnotra.android.feature.profile

import ru.ralnotra.android.common.model.Const

internal object PhoneMaskLookup : (String) -> String {
    override fun invoke(isoCountry: String): String {
        return Const.isoCountryToPhoneMask[isoCountry] ?: ""
    }
}
