/*
 * Runs the cities screen's start-up work: it always loads the city list, then on a first launch
 * with location permission it clears the selection and autodetects the city.
 */
package unnamed

class ViewModelLaunchBlock {
    private val viewModel: CitiesComposeViewModel
    private val fragment: CitiesComposeFragment

    constructor(viewModel: CitiesComposeViewModel, fragment: CitiesComposeFragment) {
        this.viewModel = viewModel
        this.fragment = fragment
    }

    fun run() {
        val isForResult = fragment.isForResult
        val isFirstLaunch = fragment.isFirstLaunch
        viewModel.loadCityList()
        // On a later launch or without permission, only the list is loaded.
        if (isFirstLaunch && viewModel.hasLocationPermission()) {
            viewModel.resetCitySelection()
            viewModel.autodetectCityAndSet()
        }
    }
}
