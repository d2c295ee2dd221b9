/*
 * On a filter change, builds an AvailableRestaurantFragment from the nutrient type and both flags,
 * then shows it through the fragment navigator.
 */
package unnamed

class ProductDetailsNavigator(
    private val navigator: FragmentNavigatorProxy,
    host: Host
) : ToggleListener {

    override fun onFilterChanged(nutrientType: String, calories: Boolean, carbohydrates: Boolean) {
        AvailableRestaurantFragment.newInstance(nutrientType, calories, carbohydrates).also {
            navigator.showFragmentWithDefaults(fragment = it)
        }
    }
}
