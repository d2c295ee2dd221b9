/*
 * Supplies a view model on demand for a fragment, with kind choosing the path. For kind 0, the
 * OfferSectionsFragment's mode picks OfferSectionsLocalViewModel or OfferSectionsViewModel. An
 * instance already held by the fragment's ViewModelInjector is reused; otherwise one is fetched
 * through a ViewModelProvider scoped to the injector's delegatedFrom owner and stored back. Any
 * other kind builds a new result on each call from the fragment's factory field and two string
 * values.
 */
package unnamed
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.offers.OfferSectionsLocalViewModel
import ru.ralnotra.android.feature.offers.OfferSectionsViewModel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelLazyFactory(
  val fragment: Fragment,
  val kind: Int,
) : () -> Any? {

  // kind 0: offer sections view model, otherwise the SberPay confirmation view model
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val offersFragment = fragment as OfferSectionsFragment
      // Every mode except MAIN gets the local view model.
      if (offersFragment.mode != OfferSectionsMode.MAIN) {
        val injector = ViewModelInjector(offersFragment)
        var viewModel = injector.viewModel
        if (viewModel == null) {
          val delegatedFrom = injector.delegatedFrom
          viewModel = if (delegatedFrom is Fragment) {
            // A fragment owner takes its factory from findViewModelFactoryProvider, and the cast
            // throws if that result is not a ViewModelFactoryProvider.
            val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
            // The lazy factory is read at once when it is passed to ViewModelProvider, so
            // provider.viewModelFactory is fetched here.
            val factory by lazy { provider.viewModelFactory }
            ViewModelProvider(delegatedFrom, factory).get(OfferSectionsLocalViewModel::class.java)
          } else {
            if (delegatedFrom !is FragmentActivity) {
              throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            // An activity owner needs its application to implement ViewModelFactoryProvider.
            val provider = delegatedFrom.application as ViewModelFactoryProvider
            val factory by lazy { provider.viewModelFactory }
            ViewModelProvider(delegatedFrom, factory).get(OfferSectionsLocalViewModel::class.java)
          }
          // Caching the view model in the injector lets later calls skip the provider lookup.
          injector.viewModel = viewModel
        }
        viewModel as OfferSectionsLocalViewModel
      } else {
        val injector = ViewModelInjector(offersFragment)
        var viewModel = injector.viewModel
        if (viewModel == null) {
          val delegatedFrom = injector.delegatedFrom
          viewModel = if (delegatedFrom is Fragment) {
            val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
            val factory by lazy { provider.viewModelFactory }
            ViewModelProvider(delegatedFrom, factory).get(OfferSectionsViewModel::class.java)
          } else {
            if (delegatedFrom !is FragmentActivity) {
              throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            val provider = delegatedFrom.application as ViewModelFactoryProvider
            val factory by lazy { provider.viewModelFactory }
            ViewModelProvider(delegatedFrom, factory).get(OfferSectionsViewModel::class.java)
          }
          injector.viewModel = viewModel
        }
        viewModel as OfferSectionsViewModel
      }
    }
    else -> {
      val sberPayFragment = fragment as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.a
      // A missing factory throws the same exception type as reading an unset lateinit property.
      val viewModelFactory = sberPayFragment.a
        ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
      // Both values f and g must be Strings, or the casts throw.
      val arguments = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.i(
        sberPayFragment.f.value as String,
        sberPayFragment.g.value as String,
      )
      val dependency = viewModelFactory.a.a.get() as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.d
      ru.evtatia.sdk.kassa.payments.confirmation.sberpay.k(dependency, arguments)
    }
  }
}
