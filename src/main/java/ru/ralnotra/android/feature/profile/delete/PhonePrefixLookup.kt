/*
 * Looks up the dialing prefix for an ISO country code; an unknown code gives an empty string.
 */
package ru.ralnotra.android.feature.profile.delete

import ru.ralnotra.android.common.model.Const

internal object PhonePrefixLookup : (String) -> String {

	override fun invoke(iso: String): String {
		return Const.isoCountryToPhonePrefix[iso].orEmpty()
	}
}
