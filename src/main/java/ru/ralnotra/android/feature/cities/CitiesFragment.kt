/*
 * Shows a city picker: a search field, a list of location, divider and city rows, and empty or
 * progress placeholders, all driven by CitiesViewModel. Taps and query edits go to the view model,
 * and its LiveData streams push items, query text, loading state and one-shot events back into the
 * views. Permission and provider problems appear as snackbars that open system settings; flags set
 * there make onResume ask the view model to recheck once the user comes back. The launch mode read
 * from the arguments picks between a billboard header and a toolbar.
 */
package ru.ralnotra.android.feature.cities

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.feature.cities.databinding.FragmentCityChangeBinding

class CitiesFragment : ScreenFragment(R.layout.fragment_city_change) {

    /**
     * Built from requireView, so the binding is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding by fragmentViewBinding { FragmentCityChangeBinding.bind(it.requireView()) }

    /**
     * Kept in the fragment arguments through args, so the value survives recreation; create sets
     * it before the fragment is attached.
     */
    var isFirstLaunch: Boolean by args.boolean()
    private var isForResult: Boolean by args.boolean()

    private lateinit var adapter: CitiesAdapter

    /**
     * Set when a snackbar action leaves the app for settings, then cleared and acted on in
     * onResume, so each trip to settings triggers exactly one recheck.
     */
    private var needCheckPermission = false
    private var needCheckProvider = false

    private val backPressInterceptor: BackPressInterceptor = object : BackPressInterceptor() {
        // Always reports the press as consumed; the view model decides whether the goBack lambda
        // runs.
        override fun onBackPress(): Boolean {
            viewModel.onBackPress { navigator.goBack() }
            return true
        }
    }

    override val screenModel: ScreenModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance, not
        // again when only the view is recreated.
        viewModel.start(isForResult, isFirstLaunch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).setSupportActionBar(null)
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

        customizeView(binding)

        // A new adapter is built for each view, so its observer is registered here and removed in
        // onDestroyView.
        adapter = CitiesAdapter(
            locationAdapterDelegate(
                {
                    viewModel.onRequestLocationClick()
                    binding.root.hideKeyboard()
                },
                {
                    viewModel.onAutoCityClick()
                    binding.root.hideKeyboard()
                }
            ),
            dividerAdapterDelegate(),
            cityAdapterDelegate {
                viewModel.onCityClick(it)
                binding.root.hideKeyboard()
            }
        ).also {
            it.registerAdapterDataObserver(adapterItemsObserver)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and text change both forward the text, and the view model's Boolean is
            // returned as whether the listener handled it.
            override fun onQueryTextSubmit(query: String?): Boolean =
                viewModel.onQueryChange(query)

            override fun onQueryTextChange(newText: String?): Boolean =
                viewModel.onQueryChange(newText)
        })

        // Stays activated while focused or while the query has non-blank text, so typing "Ka" and
        // then leaving the field keeps it activated.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            binding.searchView.isActivated = hasFocus || binding.searchView.query?.isNotBlank() == true
            // On first launch the billboard header collapses with animation as soon as search
            // gains focus.
            if (hasFocus && isFirstLaunch) binding.appbar.setExpanded(false, true)
            if (hasFocus) {
                viewModel.logEnterSearchCityEvent("tap_search_city")
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPress { navigator.goBack() }
        }
    }

    /**
     * Flags change only when the view sits directly in an AppBarLayout; assigning layoutParams
     * back makes the view take the new flags.
     */
    private fun setLayoutScrollFlags(view: View, flags: Int) {
        view.layoutParams.let {
            if (it is AppBarLayout.LayoutParams) {
                it.scrollFlags = flags
                view.layoutParams = it
            }
        }
    }

    private fun customizeView(binding: FragmentCityChangeBinding) {
        // First launch hides the toolbar and shows the billboard; otherwise the toolbar snaps and
        // the billboard is hidden.
        if (isFirstLaunch) {
            setLayoutScrollFlags(binding.toolbar, AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
            binding.toolbar.isGone = true
            binding.llBillboard.isVisible = true
        } else {
            setLayoutScrollFlags(binding.toolbar, AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
            binding.toolbar.isVisible = true
            binding.llBillboard.isGone = true
        }
    }

    /**
     * Observers are attached here, after the adapter exists, and bound to viewLifecycleOwner so
     * they stop with the view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner) {
            updateContentState()
        }

        viewModel.iCities.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        viewModel.searchQuery.observe(viewLifecycleOwner) {
            // Comparing first avoids setQuery re-firing onQueryTextChange with the same text,
            // which would feed it back into onQueryChange.
            if (binding.searchView.query.toString() != it) {
                binding.searchView.setQuery(it, false)
            }
        }

        viewModel.locationRequestEvent.observe(viewLifecycleOwner, EventObserver {
            // The event payload is handed to the launcher as the array of permissions to request.
            requestLocationPermissionsLauncher.launch(it)
        })

        viewModel.locationDeniedEvent.observe(viewLifecycleOwner, EventObserver {
            val snack = Snackbar.make(
                binding.coordinatorChangeCity,
                R.string.feature_city_location_permission_snack,
                Snackbar.LENGTH_LONG
            )
            val buttonTxtId = R.string.feature_city_location_permission_snack_button
            // The flag is raised before leaving for app settings so onResume knows to recheck the
            // permission.
            snack.setAction(buttonTxtId) {
                needCheckPermission = true
                navigator.goToAppSettings()
            }
            // Clearing the insets handling keeps the snackbar from being padded by the system
            // bars.
            snack.view.fitsSystemWindows = false
            snack.view.setOnApplyWindowInsetsListener(null)
            snack.show()
        })

        // Uses the same texts as the permission snackbar; only the action differs, opening
        // location settings and raising needCheckProvider.
        viewModel.providerDisabledEvent.observe(viewLifecycleOwner, EventObserver {
            val snack = Snackbar.make(
                binding.coordinatorChangeCity,
                R.string.feature_city_location_permission_snack,
                Snackbar.LENGTH_LONG
            )
            val buttonTxtId = R.string.feature_city_location_permission_snack_button
            snack.setAction(buttonTxtId) {
                needCheckProvider = true
                navigator.goToLocationSystemSettings()
            }
            snack.view.fitsSystemWindows = false
            snack.view.setOnApplyWindowInsetsListener(null)
            snack.show()
        })

        viewModel.selectedCity.observe(viewLifecycleOwner) {
            binding.layoutEmpty.isGone = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Each flag is cleared before its call, so a later resume does not repeat the check.
        if (needCheckPermission) {
            needCheckPermission = false
            viewModel.checkLocationPermission(false)
        }
        if (needCheckProvider) {
            needCheckProvider = false
            viewModel.onProviderSettingsChanged()
        }
    }

    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterItemsObserver)
        super.onDestroyView()
    }

    /**
     * Insert, remove and full change all re-evaluate the placeholders; moves instead scroll the
     * list back to the top.
     */
    private val adapterItemsObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateContentState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Jump back to the top of the list after items were reordered
            val manager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
            manager?.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun updateContentState() {
        // The isAdded guard stops adapter or LiveData callbacks from touching views when the
        // fragment is no longer attached.
        if (isAdded) {
            // Example: no items while loading shows the empty layout with the progress and hides
            // the hint; no items when not loading shows the hint; any item shows only the list.
            val hasItems = adapter.itemCount > 0
            val isLoading = viewModel.loading.value ?: false

            binding.layoutEmpty.isGone = hasItems
            binding.recyclerView.isVisible = hasItems
            binding.emptyHintInclude.layoutEmptyHint.isGone = isLoading
            binding.emptyProgressInclude.layoutEmptyProgress.isVisible = isLoading

            // The search view is only ever shown here, never hidden, so once a list has appeared
            // it stays visible.
            if (hasItems) {
                binding.searchView.isVisible = true
            }
        }
    }

    private val viewModel: CitiesViewModel by ViewModelInjector()
    private val navigator: CitiesNavigator by NavigatorInjector()

    companion object {
        // Both flags default to false, giving a plain screen with a toolbar.
        fun create(
            isFirstLaunch: Boolean = false,
            isForResult: Boolean = false
        ): CitiesFragment {
            return CitiesFragment().also {
                it.isFirstLaunch = isFirstLaunch
                it.isForResult = isForResult
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts; the callback
     * ignores the grant map and asks the view model to recheck with true, while the return from
     * settings passes false.
     */
    private val requestLocationPermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            viewModel.checkLocationPermission(true)
        }
}
