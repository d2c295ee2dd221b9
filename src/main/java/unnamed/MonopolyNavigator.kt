/*
 * Routes callbacks from the sticker claim screen: link taps go to linkRouter, dismissal goes to
 * the overlay router's back handling, and claim status changes open the monopoly form. Adding and
 * removing back-press interceptors is passed unchanged to the wrapped handler.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode

import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

class MonopolyNavigator(
    backPressHandler: BackPressHandlerImpl,
    val router: OverlayNavigator2,
    val linkRouter: LinkRouter,
    val monopolyFormRouter: MonopolyStickerRouter,
) : StickerClaimCallback, BackPressHandler {
    /**
     * The implementation is stored under the interface type and used only for delegation.
     */
    val backPressHandler: BackPressHandler = backPressHandler
    override fun onLinkSelected(link: Link) {
        openLink(link, linkRouter)
    }
    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(owner, interceptor)
    }
    override fun onDismiss() {
        router.handleOverlayBack()
    }
    override fun onClaimStatusChanged(
        orderNumber: String,
        monopolyId: String,
        claimStatus: MonopolySticker.ClaimStatus,
        redeemEAN: String,
        formMode: FormMode,
    ) {
        // The form target always uses the NON_FOOD_HIGH_PRICE category with the order number, and
        // the other values pass through unchanged.
        monopolyFormRouter.openForm(MonopolyFormTarget("NON_FOOD_HIGH_PRICE", orderNumber), monopolyId, claimStatus, redeemEAN, formMode)
    }
    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(interceptor)
    }
}
