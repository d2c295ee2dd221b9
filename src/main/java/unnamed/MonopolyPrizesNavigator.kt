/*
 * Reacts to sticker claims and dismissals in the prizes flow. A claim is forwarded to
 * prizeRepository with a STREET form target. Dismissing either reuses the MyPrizesFragment already
 * in mainContainer or queues opening a new one.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

class MonopolyPrizesNavigator(
    val navigator: FragmentNavigatorProxy,
    val router: Host,
    val fragmentManager: FragmentManager,
    val prizeRepository: MonopolyStickerRouter,
) : MonopolyStickerClaimListener{

    override fun onStickerClaim(
        compositeOfferId: String?,
        stickerInstanceId: String?,
        claimStatus: MonopolySticker.ClaimStatus?,
        prizeSerialNumberCode: String?,
        callback: FormMode
    ) {
        val formTarget = MonopolyFormTarget(
            formType = "STREET",
            compositeOfferId = compositeOfferId
        )
        // Arguments map by name: stickerInstanceId goes in as imageUrl and prizeSerialNumberCode
        // as code, with null values passed through as they are.
        prizeRepository.claimSticker(
            claimTarget = formTarget,
            imageUrl = stickerInstanceId,
            status = claimStatus,
            code = prizeSerialNumberCode,
            callback = callback,
        )
    }

    override fun onDismiss() {
        val currentFragment = fragmentManager.findFragmentById(R.id.mainContainer)

        if (currentFragment is MyPrizesFragment) {
            navigator.showDialog(currentFragment::showPrizes, false)
        } else {
            // Opening waits for navigationQueue to be ready, then adds the new fragment to the
            // back stack without hiding the stack host.
            router.navigationQueue.runWhenReady {
                navigator.openFragment(MyPrizesFragment(), true, false)
            }
        }
    }
}
