/*
 * Shows a short toast with the charity settings error text, using the fragment's context.
 */
package unnamed

import android.widget.Toast
import com.apegroup.mcdonaldsrussia.R

class CharitySettingsErrorToast(private val fragment: CharitySettingsFragment) {
	fun show() {
		// requireContext throws if the fragment is not attached.
		Toast.makeText(fragment.requireContext(), R.string.feature_ordering_checkout_charity_settings_error, Toast.LENGTH_SHORT).show()
	}
}
