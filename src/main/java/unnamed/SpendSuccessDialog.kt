/*
 * Shows the loyalty spend success dialog and routes its two actions: isDismissible tracks the
 * use-later click and may close, isFullScreen tracks use-now and opens the product. Both lazily
 * resolve and cache a ProductsRouter from the parent fragment or activity and a
 * LoyaltySpendSuccessViewModel through the injectors. The dismissible flag links the actions to
 * onDismiss, so a dismissal after navigation does not also refresh. onCreate passes the argument's
 * award id to the view model, which the use-now action reads.
 */
package unnamed
import ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessViewModel

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import java.util.concurrent.TimeUnit

@Suppress("TooManyFunctions")
internal class SpendSuccessDialog : NotificationDialogFragment() {

  private val viewModelInjector = ViewModelInjector()
  private val navigatorInjector = NavigatorInjector()

  /**
   * Cleared by actions that already navigated; onDismiss refreshes only while it stays true.
   */
  private var dismissible = true

  private val awardId: String by fragmentArgument()

  /**
   * When the award has no expiration timestamp or it lies more than 90 days before now, updates
   * the stored entry and closes through the navigator; returns true in every case.
   */
  override fun isDismissible(): Boolean {
    val viewModel = getViewModel()
    viewModel.trackClick("LoyaltyProduct_use_later")
    val expirationTimestamp = viewModel.resources.resaltFromAward.expirationTimestamp()
    if (expirationTimestamp == null ||
      System.currentTimeMillis() - expirationTimestamp > TimeUnit.DAYS.toMillis(90L)
    ) {
      viewModel.storage.entry.update()
      dismissible = false
      getNavigator()!!.close()
    }
    return true
  }

  override fun isFullScreen(): Boolean {
    dismissible = false
    getNavigator()!!.openProduct(getViewModel().awardId)
    getViewModel().trackClick("LoyaltyProduct_use_now")
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getViewModel().awardId = awardId
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!dismissible) return
    getNavigator()!!.refresh()
  }

  override fun onResume() {
    super.onResume()
    getViewModel().resume()
  }

  /**
   * Returns the cached router if present; otherwise asks the parent fragment, then the activity,
   * for a NavigatorProvider, rejects a non-ProductsRouter navigator and caches the result, which
   * may be null.
   */
  fun getNavigator(): ProductsRouter? {
    navigatorInjector.navigator?.let { return it }
    val provider =
      parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
        ?: ClassTagLogger.fail(this, "Could not find NavigatorProvider for ")
    val navigator = provider.getNavigator(ProductsRouter::class.java)
    if (navigator !is ProductsRouter && navigator != null) {
      TypeChecks.fail("${navigator.javaClass.canonicalName} does not implement ${ProductsRouter::class.java.canonicalName}")
    }
    val router = navigator as ProductsRouter?
    navigatorInjector.navigator = router
    return router
  }

  /**
   * Resolves the view model once through the factory provider that FactoryProviders finds for this
   * fragment and caches it in viewModelInjector.
   */
  fun getViewModel(): LoyaltySpendSuccessViewModel {
    viewModelInjector.delegatedFrom = this
    var viewModel = viewModelInjector.viewModel
    if (viewModel == null) {
      val delegatedFrom = viewModelInjector.delegatedFrom
      viewModel = if (delegatedFrom is Fragment) {
        val provider = FactoryProviders.find(delegatedFrom) as ViewModelFactoryProvider
        val factory = lazy { provider.getViewModelFactory(LoyaltySpendSuccessViewModel::class.java) }
        ViewModelProvider(delegatedFrom, factory.value)
          .get(LoyaltySpendSuccessViewModel::class.java)
      } else {
        if (delegatedFrom !is FragmentActivity) {
          StateChecks.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
        }
        val provider = delegatedFrom.application as ViewModelFactoryProvider
        val factory = lazy { provider.getViewModelFactory(LoyaltySpendSuccessViewModel::class.java) }
        ViewModelProvider(delegatedFrom, factory.value)
          .get(LoyaltySpendSuccessViewModel::class.java)
      }
      viewModelInjector.viewModel = viewModel
    }
    return viewModel as LoyaltySpendSuccessViewModel
  }

  companion object
}
