/*
 * Shows the current charity settings step in the binding's step label, formatted with the
 * fragment's string resource.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

class CharityStepLabelUpdater(
    private val binding: CharityBinding,
    private val fragment: CharitySettingsFragment
) {

    fun update(step: Int) {
        binding.stepLabel.text =
            fragment.getString(R.string.feature_ordering_checkout_charity_settings_step_value, step)
    }
}
