/*
 * Records, per tooltip kind, whether that tooltip has been shown, in the private
 * "tooltip_delivery_prefs" SharedPreferences file keyed by the enum constant's name.
 */
package ru.ralnotra.android.datasource.pref

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class TooltipDeliveryPreferences @Inject constructor(val context: Context) {

    companion object {
        private const val PREF_KEY = "tooltip_delivery_prefs"
    }

    private var editor: SharedPreferences =
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)

    /**
     * Writes true asynchronously through apply(); this class has no method that writes false.
     */
    fun updatePrefTooltipShown(key: TooltipDeliveryKey) {
        editor.edit().putBoolean(key.name, true).apply()
    }

    /**
     * A key never written reads false, so a tooltip counts as unshown until updatePrefTooltipShown
     * runs for it.
     */
    fun getPrefTooltipShown(key: TooltipDeliveryKey) = editor.getBoolean(key.name, false)

    /**
     * The constant names are the stored keys, so renaming a constant makes its earlier flag
     * unreadable.
     */
    enum class TooltipDeliveryKey {
        LOYALTY_AUTHORIZED,
        LOYALTY_UNAUTHORIZED,
        AWARDS,
        PROMOCODE
    }

}
