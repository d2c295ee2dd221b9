/*
 * Runs one of four actions chosen by it, casting th to the type each branch needs; a wrong type
 * fails the cast. Branch 0 turns a pair of strings into LiveData that loads a banner on
 * IoScheduler. Branch 1 clears a controller's awards. Branch 2 shows the card overlay. Any other
 * value shows a notification dialog in the fragment's child fragment manager.
 */
package unnamed
import ru.ralnotra.android.domain.banners.BannersRepository

import androidx.fragment.app.Fragment
import androidx.lifecycle.liveData

import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment

class ActionHandler12(val th: Any, val it: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (it) {
            0 -> {
                val repository = th as BannersRepository
                val pair = p1 as Pair<String, String>
                val uuid = pair.first
                val bannerId = pair.second
                return liveData(IoScheduler) {
                    emit(repository.getBanner(uuid, bannerId))
                }
            }
            1 -> {
                (th as CouponController).awards.clear()
                return Unit
            }
            2 -> {
                val fragment = th as OrderingOfferCardFragment
                val onHidden: () -> Unit = { fragment.onOverlayHidden() }
                val parent = fragment.parentFragment as? FrameHolder
                val animator = fragment.cardAnimator
                // If there is no FrameHolder parent, no animator, or showOverlay returns false,
                // onHidden runs at once, so the hidden state is still reached.
                if (parent == null || animator == null || !animator.showOverlay(parent::hideQuietly, onHidden)) {
                    onHidden()
                }
                return Unit
            }
            else -> {
                val fragment = th as Fragment
                val data = p1 as NotificationParam
                NotificationDialogs.create(data)
                    .show(fragment.childFragmentManager, data.tag)
                return Unit
            }
        }
    }
}
