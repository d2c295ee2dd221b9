/*
 * Shows a bottom list of navigation apps read from the fragment arguments, with a title row and
 * one selectable row per app, each clicked through NavigationAppClickListener. The MapNavigator is
 * found from the parent fragment or the activity and cached in navigatorInjector. While the view
 * exists, a back-press interceptor registered on that navigator turns back presses into goBack
 * calls.
 */
package unnamed
import ru.ralnotra.android.common.ui.widget.BottomListItemView
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector

class NavigationAppsFragment : BaseListFragment() {

    companion object

    /**
     * Read through BundleProperty with a Serializable extractor, and written back with
     * putSerializable.
     */
    private var naviApps by BundleProperty<NavigationAppsData>(
        default = null,
        extractor = SerializableExtractor(),
        saver = BundlePutSerializable.putSerializable
    )

    private val viewModelInjector = ViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    private val backPressInterceptor = object : BackPressInterceptor {
        override val priority: Int = 1

        // Returning true reports the back press as handled after the navigator has gone back.
        override fun onBackPress(): Boolean {
            getNavigator().goBack()
            return true
        }
    }

    override fun addNavigationAppItems(context: Context, list: LinearLayout) {
        if (naviApps.items.isEmpty()) return
        naviApps.items.forEach {
            val iw = BottomListItemView(context, 0).apply {
                setSelectable(true)
                setItemText(getString(it.titleRes))
                // Each row gets its own listener bound to its app entry and to this fragment.
                setOnClickListener(NavigationAppClickListener(it, this@NavigationAppsFragment))
            }
            list.addView(iw)
        }
    }

    override fun addTitleItem(context: Context, list: LinearLayout) {
        val tv = BottomListItemView(context, 0).apply {
            setItemText(getString(R.string.feature_restaurants_map_navigation_apps_title))
            setTextColor(titleTextColor)
        }
        list.addView(tv)
    }

    fun getNavigator(): MapNavigator {
        // Once a navigator has been resolved, later calls return the cached one without looking up
        // a provider.
        navigatorInjector.navigator?.let { return it as MapNavigator }
        // The parent fragment is tried before the activity; if neither is a NavigatorProvider,
        // failFor is called.
        val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: failFor(this, "Could not find NavigatorProvider for ")
        val navigator = provider.getNavigator(MapNavigator::class.java)
        // A non-null navigator of the wrong type fails here; a null result passes this check and
        // is cached as null.
        if (navigator !is MapNavigator && navigator != null) {
            fail("${navigator::class.java.canonicalName} does not implement ${MapNavigator::class.java.canonicalName}")
        }
        navigatorInjector.navigator = navigator
        return navigator as MapNavigator
    }

    override fun onDestroyView() {
        // Removes the interceptor registered in onViewCreated before the base class tears the view
        // down.
        getNavigator().removeBackPressInterceptor(backPressInterceptor)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to viewLifecycleOwner, so it covers only the lifetime of the view.
        getNavigator().addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
    }
}
