/*
 * Switches the checkout screen between progress and content: while issuing, progress shows and
 * content is removed from layout.
 */
package unnamed

import android.view.View

internal class ProgressVisibilityBinder(private val receiver: SubscriptionCheckoutFragment) : (Boolean) -> Unit {

    override fun invoke(isIssueing: Boolean) {
        val binding = receiver.binding
        binding.progress.visibility = if (isIssueing) View.VISIBLE else View.GONE
        binding.content.visibility = if (isIssueing) View.GONE else View.VISIBLE
    }
}
