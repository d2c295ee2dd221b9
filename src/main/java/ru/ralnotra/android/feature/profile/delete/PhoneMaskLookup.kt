/*
 * Looks up the phone mask for an ISO country code, giving an empty string when unknown.
 */
package ru.ralnotra.android.feature.profile.delete

import ru.ralnotra.android.common.model.Const

internal object PhoneMaskLookup : (String) -> String {

	override fun invoke(iso: String): String {
		return Const.isoCountryToPhoneMask[iso].orEmpty()
	}
}
