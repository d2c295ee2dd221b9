/*
 * Acts as a callback that takes a city paired with a name and passes both, name first, to the
 * owner's navigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import ru.ralnotra.android.common.model.City

class CityChangeHandler(val owner: MainActivityCore) : (Pair<City, String>) -> Unit {

    override fun invoke(cityWithName: Pair<City, String>) {
        owner.mainNavigator.selectCity(cityWithName.second, cityWithName.first.id)
    }
}
