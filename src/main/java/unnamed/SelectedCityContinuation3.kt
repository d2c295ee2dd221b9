/*
 * Stores the suspended state of the view model's selected city call and re-enters that call with
 * this continuation when resumed.
 */
package unnamed

@DebugMetadata(
    f = "OrderingLoyaltyViewModel.kt",
    l = [183],
    m = "selectedCity",
    c = "ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyViewModel"
)
internal class SelectedCityContinuation3(
    val viewModel: OrderingLoyaltyViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {


        this.result = result
        // The sign bit flags a resumption, so selectedCity continues from label rather than
        // starting over.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.selectedCity(this as SuspendContinuation4)
    }
}
