/*
 * Maps the referral promo code view's callbacks onto navigation: progress opens the loyalty
 * transactions screen, hiding it navigates to null, and link opening, clipboard copy and the share
 * sheet go to their helpers. Back navigation and back-press handling are delegated wholesale to
 * the router and the handler.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

class NavigationRouter(
	private val router: FragmentNavigatorProxy,
	private val fragmentManager: FragmentManager,
	private val analytics: LinkRouter,
	private val backPressHandler: BackPressHandlerImpl,
	private val linkOpener: LinkOpener,
) : ReferralPromocodeView,
	BackNavigator by router,
	BackPressHandler by backPressHandler {

	override fun showProgress() {
		// When that fragment is already in the manager, the router goes back and navigates to it
		// by class name instead of opening a new instance.
		if (fragmentManager.hasFragment<LoyaltyTransactionsFragment>()) {
			router.goBack()
			router.navigate(LoyaltyTransactionsFragment::class.java.canonicalName, false)
		} else {
			router.openFragment(LoyaltyTransactionsFragment())
		}
	}

	override fun hideProgress() {
		router.navigate(null)
	}

	override fun showMessage(url: String) {
		analytics.openLink(url)
	}

	override fun copyToClipboard(label: String) {
		linkOpener.copyToClipboard(label)
	}

	override fun showShareSheet() {
		router.openFragment(ShareSheetFragment())
	}
}
