/*
 * Passes the clicked city's id to the view model's searchCity.
 */
package unnamed

class OnCityClickCoroutine(
    private val viewModel: CitiesComposeViewModel,
    private val cityClick: CityVO,
) {
    suspend operator fun invoke() {
        viewModel.searchCity(cityClick.id)
    }
}
