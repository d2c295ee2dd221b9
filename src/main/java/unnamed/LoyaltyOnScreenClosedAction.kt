/*
 * When run, calls loadAward on the view model with a fixed key.
 */
package unnamed

class LoyaltyOnScreenClosedAction(val viewModel: LoyaltyOrderingCardViewModel) {
    fun run() {
        viewModel.loadAward("bonuses_product_close")
    }
}
