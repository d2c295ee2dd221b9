/*
 * Handles an event for one of two fragments, chosen by kind. Kind 0 starts product picking from an
 * offer card and feeds the result into its view model's event observer. Any other kind navigates
 * back from a replace-choices fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.pick.product.PickProductData

class FragmentEventHandler2(val fragment: Fragment, val kind: Int)
	: Function1<Any?, Unit> {

	override fun invoke(event: Any?) {
		when(kind){
			0 -> {
				// These casts throw if the fragment or event type doesn't match kind.
				val offerCardFragment = fragment as OrderingOfferCardFragment
				val data = event as PickProductData
				val viewModel = offerCardFragment.viewModel
				val pickResult = offerCardFragment.navigator.startPickProduct(data)
				viewModel.eventObserver.observeEventSource(pickResult)
			}
			else -> {
				val replaceChoicesFragment = fragment as ReplaceChoicesFragment
				event as Unit
				replaceChoicesFragment.navigator.goBack()
			}
		}
	}
}
