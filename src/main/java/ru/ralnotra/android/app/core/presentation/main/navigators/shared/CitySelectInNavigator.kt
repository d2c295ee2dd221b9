/*
 * Declares city selection that returns the picked city as LiveData events.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City

interface CitySelectInNavigator {

    fun goToCitySelect(forCityChange: Boolean): LiveData<Event<City>>

}
