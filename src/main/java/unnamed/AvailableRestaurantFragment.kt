/*
 * Shows one restaurant in a draggable, non-collapsible screen where the user can open a route in a
 * maps app, dial the restaurant, or select it for ordering. newInstance fills the delegated
 * properties, and onCreate passes restaurantId into the view model before any view exists.
 * onViewCreated attaches click handlers, and onViewStateRestored observes the view model, showing
 * the root view only in Success and going up on any event. The view model and navigator are
 * resolved on first use and cached in injectors. The binding is built by a nested binder that
 * throws when a required child view is missing.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel
import ru.ralnotra.android.feature.help.HelpNavigator

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView

class AvailableRestaurantFragment :
  ScreenFragment(R.layout.feature_restaurants_list_fragment_available_restaurant_new),
  ChildFragmentCallbacks,
  TextEventListener {

  /**
   * Set only in newInstance; of these four properties, only restaurantId is read, in onCreate.
   */
  private var restaurantId by string()
  private var isRestaurantSelectable by bool()
  private var forOrdering by bool()
  private var spendBonusesPboChoose by bool()

  /**
   * The view model is what gets returned here, so AvailableRestaurantViewModel must also be a
   * ScreenModel.
   */
  override val screenModel: ScreenModel? get() =
    getViewModel()

  /**
   * Caches the resolved navigator so the provider is asked again only while the cache holds null.
   */
  private val navigatorInjector = NavigatorInjector()

  // Resolves the navigator from the parent fragment or the hosting activity and caches it.
  private fun getNavigator(): HelpNavigator? {
    val injector = navigatorInjector
    var navigator = injector.navigator
    if (navigator == null) {
      // The parent fragment is tried before the activity; if neither implements NavigatorProvider,
      // the call throws.
      val provider = parentFragment as? NavigatorProvider
        ?: activity as? NavigatorProvider
        ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
      navigator = provider.getNavigator(HelpNavigator::class.java)
      // A non-null navigator of the wrong type fails here rather than at the cast on return.
      if (navigator !is HelpNavigator && navigator != null) {
        throw IllegalStateException(
          "${navigator.javaClass.canonicalName} does not implement ${HelpNavigator::class.java.canonicalName}"
        )
      }
      injector.navigator = navigator
    }
    // Callers apply !!, so a null navigator from the provider surfaces as a NullPointerException
    // at the call site.
    return navigator as HelpNavigator?
  }

  private val viewModelInjector = ViewModelInjector()

  // Creates the view model once through the factory of the owning fragment or activity.
  private fun getViewModel(): AvailableRestaurantViewModel {
    val injector = viewModelInjector
    injector.delegatedFrom = this
    var viewModel = injector.viewModel
    if (viewModel == null) {
      viewModel = when (val delegatedFrom = injector.delegatedFrom) {
        is Fragment -> {
          // The cast throws if the found provider is not a ViewModelFactoryProvider.
          val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
          val factory by lazy(FragmentFactoryProvider(provider))
          // ViewModelProvider returns the instance already held in this fragment's ViewModelStore
          // when one exists, so the factory only creates it the first time.
          ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
            .get(AvailableRestaurantViewModel::class.java)
        }
        is FragmentActivity -> {
          // An activity takes its factory provider from its Application.
          val provider = delegatedFrom.application as ViewModelFactoryProvider
          val factory by lazy(ActivityFactoryProvider(provider))
          ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
            .get(AvailableRestaurantViewModel::class.java)
        }
        else -> throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
      }
      injector.viewModel = viewModel
    }
    return viewModel as AvailableRestaurantViewModel
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // While no view is bound, binding is null and no listeners are attached.
    binding?.let { b ->
      b.btSelect.isSelected = true
      b.llRoute.setOnClickListener {
        // Taps before the restaurant has loaded are ignored.
        val restaurant = getViewModel().restaurant ?: return@setOnClickListener

        val latitude = "${restaurant.latitude}"
        val longitude = "${restaurant.longitude}"
        // For example, latitude 55.75 and longitude 37.61 give "geo:55.75,37.61?q=55.75,37.61",
        // which centres the map on that point and marks it.
        val gmmIntentUri =
          Uri.parse("geo:${latitude},${longitude}?q=${latitude},${longitude}")
        // With the package set, the intent goes straight to that one maps app instead of a
        // chooser.
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
          setPackage("com.google.android.apps.maps")
        }
        startActivity(mapIntent)
      }
      b.btSelect.setOnClickListener {
        selectRestaurant()
      }
      b.restaurantContentView.setPhoneClickListener {
        val phone = getViewModel().restaurant?.phone
        try {
          // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is
          // needed.
          val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
          }
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          Log.w("AvailableRestaurant", "Cannot found application where to dial the phone")
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before onViewCreated, so the view model has the id before any observers are attached.
    getViewModel().restaurantId.value = restaurantId
  }

  private val isBottomSheetDraggable = true

  override fun canDrag() = isBottomSheetDraggable

  override fun onTextChanged(text: String) = Unit

  override fun onTextCleared(text: String) = Unit
  override fun onTextCommitted(text: String) {
    // Committing search text leaves this screen.
    getNavigator()!!.goUp()
  }

  override fun isSwipeable(): Boolean = true

  override fun selectRestaurant() {
    // postValue may be called from any thread; if the restaurant has not loaded, NoneTarget is
    // posted instead.
    RestaurantEventHolder.orderEvents.postValue(Event(
      getViewModel().restaurant?.let { restaurant ->
        RestaurantTarget.SelectedRestaurant(restaurant)
      } ?: RestaurantTarget.NoneTarget))
  }

  override fun onPageVisible() = Unit
  override fun shouldTrackScreen() = false

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    val vm = getViewModel()
    // Bound to viewLifecycleOwner, so the observers are removed with the view and added again for
    // each new view. Error and Loading both hide the content.
    vm.state.observe(viewLifecycleOwner) { state ->
      when (state) {
        ViewState.Error -> binding?.root?.isVisible = false
        ViewState.Loading -> binding?.root?.isVisible = false
        ViewState.Success -> binding?.root?.isVisible = true
      }
    }
    vm.events.observe(
      viewLifecycleOwner,
      EventObserver { _ ->
        getNavigator()!!.goUp()
      }
    )
  }

  companion object {
    fun newInstance(restaurantId: String, forOrdering: Boolean, isPboAvailable: Boolean): AvailableRestaurantFragment {
      return AvailableRestaurantFragment().apply {
        this.restaurantId = restaurantId
        // Always true for instances made here.
        this.isRestaurantSelectable = true
        this.forOrdering = forOrdering
        this.spendBonusesPboChoose = isPboAvailable
      }
    }
  }

  override fun isCollapsible(): Boolean = false

  override fun isTopLevelScreen(): Boolean = true

  /**
   * Turns an inflated root view into an AvailableRestaurantBinding by looking up each required
   * child id in turn.
   */
  private class AvailableRestaurantBinder :
    FunctionReferenceAdapter(
      1,
      AvailableRestaurantBinding::class.java,
      "bind",
      "bind(Landroid/view/View;)Lru/ralnotra/android/feature/restaurants/list/databinding/FeatureRestaurantsListFragmentAvailableRestaurantNewBinding;",
      0
    ),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
      val view = value as View
      val btSelect: Button = ViewBindingLookup.findChildViewById(view, R.id.btSelect) ?: return missingId(
        view,
        R.id.btSelect
      )
      val handle: View = ViewBindingLookup.findChildViewById(view, R.id.handle) ?: return missingId(view, R.id.handle)
      // ivClose and llRestaurantAddress must be present but are not kept in the binding.
      ViewBindingLookup.findChildViewById<ImageView>(view, R.id.ivClose) ?: return missingId(view, R.id.ivClose)
      ViewBindingLookup.findChildViewById<LinearLayout>(view, R.id.llRestaurantAddress) ?: return missingId(
        view,
        R.id.llRestaurantAddress
      )
      val llRoute: LinearLayout =
        ViewBindingLookup.findChildViewById(view, R.id.llRoute) ?: return missingId(view, R.id.llRoute)
      val restaurantContentView: RestaurantContentView =
        ViewBindingLookup.findChildViewById(view, R.id.restaurantContentView) ?: return missingId(
          view,
          R.id.restaurantContentView
        )
      val tvDistanceTitle: TextView =
        ViewBindingLookup.findChildViewById(view, R.id.tvDistanceTitle) ?: return missingId(view, R.id.tvDistanceTitle)
      val tvDistanceValue: TextView =
        ViewBindingLookup.findChildViewById(view, R.id.tvDistanceValue) ?: return missingId(view, R.id.tvDistanceValue)
      val tvRestaurantAddressCity: TextView =
        ViewBindingLookup.findChildViewById(view, R.id.tvRestaurantAddressCity) ?: return missingId(
          view,
          R.id.tvRestaurantAddressCity
        )
      val tvRestaurantAddressStreet: TextView =
        ViewBindingLookup.findChildViewById(view, R.id.tvRestaurantAddressStreet) ?: return missingId(
          view,
          R.id.tvRestaurantAddressStreet
        )
      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return AvailableRestaurantBinding(
        view as ConstraintLayout,
        btSelect,
        handle,
        llRoute,
        restaurantContentView,
        tvDistanceTitle,
        tvDistanceValue,
        tvRestaurantAddressCity,
        tvRestaurantAddressStreet
      )
    }

    /**
     * Its Nothing return type lets it stand after ?: return in each lookup. The message names the
     * resource of the missing id.
     */
    private fun missingId(view: View, @IdRes id: Int): Nothing {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    companion object {
      /**
       * One shared instance is enough because the binder holds no state.
       */
      val instance = AvailableRestaurantBinder()
    }
  }

  /**
   * Nullable because the view may not exist; every use goes through ?.
   */
  private val binding: AvailableRestaurantBinding? by viewBinding(AvailableRestaurantBinder.instance)

  /**
   * FragmentFactoryProvider and ActivityFactoryProvider have the same body; each serves as the
   * lazy initializer of the factory in its branch of getViewModel.
   */
  class FragmentFactoryProvider(private val provider: ViewModelFactoryProvider) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
      return provider.getViewModelFactory(AvailableRestaurantViewModel::class.java)
    }
  }

  class ActivityFactoryProvider(private val provider: ViewModelFactoryProvider) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
      return provider.getViewModelFactory(AvailableRestaurantViewModel::class.java)
    }
  }

}
