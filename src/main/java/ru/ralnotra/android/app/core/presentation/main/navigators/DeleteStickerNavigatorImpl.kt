/*
 * Finishes the sticker-deletion step by checking which fragment sits in the overlay container.
 * After a successful deletion it moves up when the overlay is a BottomSlideFragment showing a
 * partner card or promo codes. After a failed one it tells a showing partner card that deletion
 * was cancelled. Errors are reported through a separate dialog.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.StickerDeletionErrorDialogFragment
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesFragment

class DeleteStickerNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private @IdRes val overlayContainerId: Int
) : DeleteStickerNavigator {

    override fun closeDeleteStickerNotification(isDeletionSuccess: Boolean) {
        if (isDeletionSuccess) {
            // An empty container or any other overlay content leaves navigation as it is.
            fragmentManager.findFragmentById(overlayContainerId)?.let {
                if (it is BottomSlideFragment && (it.current is PartnerCardFragment
                            || it.current is PromocodesFragment)
                ) {
                    navDelegate.goUp()
                }
            }
        } else {
            fragmentManager.findFragmentById(overlayContainerId)?.let {
                // Only PartnerCardFragment is notified on failure; a PromocodesFragment overlay
                // gets no callback here.
                if (it is BottomSlideFragment && it.current is PartnerCardFragment) {
                    (it.current as PartnerCardFragment).onDeleteStickerCancelled()
                }
            }
        }
    }

    override fun showDeletionErrorAlert(errorMessage: ErrorMessage) {
        // The dialog is shown with a null tag, so it cannot later be found by tag.
        StickerDeletionErrorDialogFragment.create(errorMessage)
            .show(fragmentManager, null)
    }

}
