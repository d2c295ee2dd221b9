/*
 * Lists the available navigation apps for a route between two points, which arrive as a
 * serializable argument. Tapping an item builds an intent from the route's end points, passes it
 * to the navigator and then hides the list. A back-press interceptor is registered when the view
 * is created and removed when it is destroyed.
 */
package ru.ralnotra.android.feature.restaurants.map.item.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.BaseBottomListFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.common.ui.widget.BottomListItemView
import ru.ralnotra.android.feature.restaurants.map.R
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

class NavigationListFragment: BaseBottomListFragment() {

    private val viewModel: NavigationListViewModel by ViewModelInjector()
    private val navigator: NavigationListNavigator by NavigatorInjector()

    private val backPressInterceptor: BackPressInterceptor = object : BackPressInterceptor() {
        override val priority: Int = 1

        // Calls goBack and returns true, which marks the back press as handled.
        override fun onBackPress(): Boolean {
            navigator.goBack()
            return true
        }
    }

    /**
     * Kept in the fragment arguments, so it must be set through create before the list is built.
     */
    private var naviApps: NavigationAppsData by args.serializable()

    override fun createListTitle(ctx: Context, layout: LinearLayout) {
        BottomListItemView(ctx).also {
            it.setItemText(getString(R.string.feature_restaurants_map_navigation_apps_title))
            it.textColor = DEFAULT_TITLE_COLOR
            layout.addView(it)
        }
    }

    override fun createListItems(ctx: Context, layout: LinearLayout) {
        // When availableApps is empty, no item views are added.
        if (naviApps.availableApps.isNotEmpty()) {
            naviApps.availableApps.forEach { apps ->
                val bottomItem = BottomListItemView(ctx).also {
                    it.isSelectable = true
                    configItem(it, apps)
                }
                layout.addView(bottomItem)
            }
        }
    }

    private fun configItem(item: BottomListItemView, app: NavigationAppsData.NavigationApps) {
        item.setItemText(getString(app.title))
        item.setOnClickListener {
            // The intent is built at click time from the stored fromPoint and toPoint.
            val intent = app.runApp(naviApps.fromPoint, naviApps.toPoint)
            navigator.openNavigationApp(intent)
            navigateHide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The interceptor is tied to viewLifecycleOwner and is also removed explicitly before
        // super.onDestroyView runs.
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
    }

    override fun onDestroyView() {
        navigator.removeBackPressInterceptor(backPressInterceptor)
        super.onDestroyView()
    }

    companion object {
        fun create(naviApps: NavigationAppsData): NavigationListFragment {
            return NavigationListFragment().also {
                it.naviApps = naviApps
            }
        }
    }

}
