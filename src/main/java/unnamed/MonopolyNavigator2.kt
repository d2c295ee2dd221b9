/*
 * Routes monopoly sticker screens. Back navigation goes through the router. The high-price
 * non-food form opens through the sticker router with a fixed form kind. Prize details open only
 * when MyPrizesFragment is in the main container. Otherwise it steps back once and retries from
 * the back callback.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode
import ru.ralnotra.android.feature.monopoly.prize.StickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

class MonopolyNavigator2(
    val router: FragmentNavigatorProxy,
    val scheduler: NavigatorProxy,
    val fragmentManager: FragmentManager,
    val formNavigator: MonopolyStickerRouter
) : StickerNavigator, BackNavigator {
    override fun goBack() = router.goBack()

    override fun openNonFoodHighPriceForm(
        targetKey: String,
        token: String,
        claimStatus: MonopolySticker.ClaimStatus,
        sid: String,
        mode: FormMode
    ) {
        // The form kind is fixed for this entry point, and only the caller's key varies.
        val target = MonopolyFormTarget("NON_FOOD_HIGH_PRICE", targetKey)
        formNavigator(target, token, claimStatus, sid, mode)
    }

    override fun openPrizeDetails(code: String) {
        // Details are shown only on top of MyPrizesFragment in the main container.
        if (fragmentManager.findFragmentById(R.id.mainContainer) !is MyPrizesFragment) {
            // Deferred on the scheduler queue; after the back step completes, the callback calls
            // openPrizeDetails again, repeating until MyPrizesFragment is current.
            scheduler.queue.post { this.goBack { openPrizeDetails(code) } }
        } else {
            val fragment = PartnerCardFragment.newInstance(code)
            router.showFragmentWithDefaults(fragment)
        }
    }

    /**
     * This overload forwards an optional completion callback, and openPrizeDetails relies on it to
     * retry.
     */
    override fun goBack(callback: (() -> Unit)?) {
        router.goBack(callback)
    }
}
