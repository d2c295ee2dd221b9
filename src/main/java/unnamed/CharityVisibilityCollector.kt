/*
 * Shows the charity content and its divider together for true, and sets both to GONE for false.
 */
package unnamed

import android.view.View

class CharityVisibilityCollector(val binding: CharityBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        binding.charityContent.visibility = if (value) View.VISIBLE else View.GONE
        binding.charityDivider.visibility = if (value) View.VISIBLE else View.GONE
    }
}
