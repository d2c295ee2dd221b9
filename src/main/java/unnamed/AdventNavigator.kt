/*
 * Routes the advent screens and back navigation onto one shared FragmentNavigator. Each open call
 * builds a fragment and passes it to showFragmentWithDefaults, and both goBack overloads forward
 * to the same navigator.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

internal class AdventNavigator(
	private val navigator: FragmentNavigator
) : AdventRouter, BackNavigator {
	
	override fun openAdventCalendarOffer(offer: AdventCalendarOffer, parentScreenName: String) {
		// The offer and parent screen name are set on the new fragment inside apply, before it is
		// handed over to be shown.
		this@AdventNavigator.navigator.showFragmentWithDefaults(AdventOfferFragment().apply {
			this.offer = offer
			this.parentScreenName = parentScreenName
		})
	}
	
	override fun openAdventScreen(parentScreenName: String) {
		this@AdventNavigator.navigator.showFragmentWithDefaults(AdventScreenFragment.newInstance(parentScreenName, null))
	}
	
	override fun goBack() {
		this@AdventNavigator.navigator.goBack()
	}
	
	override fun goBack(onResult: (() -> Unit)?) {
		this@AdventNavigator.navigator.goBack(onResult)
	}
	
}
