/*
 * A callback that logs a fixed analytics event through the fragment's view model, then calls the
 * navigator's goToMop.
 */
package unnamed

class GoBackLambda(
    @JvmField val fragment: LastOrderAddressFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.analytics.log("start_modal_dff_go_to_mop", null)
        fragment.navigator.goToMop()
    }
}
