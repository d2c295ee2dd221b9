/*
 * Screen navigator that turns view callbacks into fragment, dialog, sheet and link actions, and
 * hands up navigation to the injected fragment navigator. Several callbacks call goBack first and
 * then act; others post actions onto the overlay router's delegate, passing this navigator along.
 * The fragment currently in the overlay container decides whether closeOverlay shows a dismiss
 * dialog or opens a store link.
 */
package unnamed

import ru.evtatia.sdk.auth.oauth.failure.presentation.DismissAction
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment

internal class LoyaltySpendNavigator(
  private val resources: CurrencyResourcesProvider,
  private val navigator: FragmentNavigatorProxy,
  private val overlayRouter: NavigatorProxy,
  private val fragmentManager: FragmentManager,
  private val sheetController: OverlayNavigator2,
  private val cardStore: LinkRouter
) : OffersView, UpNavigator by navigator {

  override fun clearCart() {
    overlayRouter.delegate.post(ClearCartAction(this, 1))
  }

  override fun showTitle(message: IResourceString) {
    // goBack runs before the notification dialog is shown.
    goBack()
    navigator.showDialogByTag(
        NotificationDialogs.create(
            NotificationParam(
                message = message,
                positiveBtn = stringResource(R.string.common_ui_notification_dialog_negative_button)
            )
        ), null
    )
  }

  override fun dismissSheet() {
    sheetController.dismissSheet()
  }

  override fun showMessage(message: String) {

    // Overlays are dismissed first; if a spend card fragment still sits in the overlay container,
    // one extra goBack runs before the message action is posted.
    navigator.dismissOverlays()
    (fragmentManager.findFragmentById(R.id.overlayContainer) as? LoyaltySpendCardFragment)?.let {
      goBack()
    }

    overlayRouter.delegate.post(ShowMessageAction(this, message))
  }

  override fun showError(error: String) {
    val data = BoundData(BoundData.BindType.NONE, "", error, false)
    RouterApi.openBoundWithDefaults(overlayRouter, data, true)
  }

  override fun setDistributionChannel(distributionChannel: DistributionChannel) {
    goBack()

    // The channel is selected only after goBack has run.
    overlayRouter.delegate.selectChannel(distributionChannel)
  }

  override fun closeOverlay() {
    val fragment = fragmentManager.findFragmentById(R.id.overlayContainer)
    // Rating, promo code and promo code processing screens, and a slide sheet holding the offer
    // success screen, get the dismiss dialog; any other fragment, or none, opens a store link
    // instead.
    if (fragment is RateBottomFragment ||
      fragment is PromocodeFragment ||
      fragment is PromocodeProcessingFragment ||
      (fragment is BottomSlideFragment && fragment.containedFragment is OfferSuccessFragment)
    ) {
      val dismissAction = DismissAction(this, 1)
      navigator.showDialog(dismissAction, false)
    } else {
      // Falls back to the web address when the store link cannot be opened.
      if (!cardStore.openUrl(resources.marketUrl(AppIdentifier.Default))) {
        cardStore.openUrl(resources.webUrl(AppIdentifier.Default))
      }
    }
  }
}
