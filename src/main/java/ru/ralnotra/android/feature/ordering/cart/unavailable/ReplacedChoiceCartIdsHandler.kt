/*
 * Stores each received list of replaced choice cart-id pairs on the view model's
 * replacedChoiceCartIds.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

internal class ReplacedChoiceCartIdsHandler(private val model: UnavailableCartViewModel) : (List<Pair<String, String>>) -> Unit {
    override fun invoke(result: List<Pair<String, String>>) {
        model.replacedChoiceCartIds = result
    }
}
