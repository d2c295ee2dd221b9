/*
 * Chooses the screen that follows a sticker. An INCOMPLETE claim status opens the age-verification
 * fragment, which is also given promoName; any other status opens the form fragment. If the
 * overlay container currently holds a StickerFragment, the opening is deferred through
 * navigator.runWhenReady; otherwise it happens at once, and both paths go through
 * openFragmentWithDefaults.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.prize.StickerFragment

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

class MonopolyStickerRouter(private val router: FragmentNavigatorProxy, private val navigator: NavigatorProxy, private val fragmentManager: FragmentManager) {

    fun showForm(target: MonopolyFormTarget?, qrCode: String, claimStatus: MonopolySticker.ClaimStatus, promoName: String, mode: MonopolyFormMode) {
        // The container is looked up once, at call time; the deferred block then reuses the
        // arguments captured here.
        val stickerFragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        if (stickerFragment is StickerFragment) navigator.runWhenReady {
            if (claimStatus == MonopolySticker.ClaimStatus.INCOMPLETE) {
                router.openFragmentWithDefaults(MonopolyAgeVerificationFragment.newInstance(target, qrCode, claimStatus, promoName, mode))
            } else {
                router.openFragmentWithDefaults(MonopolyFormFragment.create(target, qrCode, claimStatus, mode))
            }
        } else if (claimStatus == MonopolySticker.ClaimStatus.INCOMPLETE) {
            router.openFragmentWithDefaults(MonopolyAgeVerificationFragment.newInstance(target, qrCode, claimStatus, promoName, mode))
        } else {
            router.openFragmentWithDefaults(MonopolyFormFragment.create(target, qrCode, claimStatus, mode))
        }
    }
}
