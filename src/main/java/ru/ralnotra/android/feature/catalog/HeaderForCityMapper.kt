/*
 * Builds the header view object for a city: fixed title and button strings, with the city name as
 * the subtitle. A null city gives no header.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.R as CommonUiR

internal object HeaderForCityMapper : (City?) -> HeaderVO? {
    override fun invoke(city: City?): HeaderVO? {
        return city?.let {
            HeaderVO(
                title = ResourceString(R.string.feature_catalog_your_city),
                subtitle = ResourceString(CommonUiR.string.common_ui_plain_text, city.name),
                buttonText = ResourceString(R.string.feature_catalog_other_city)
            )
        }
    }
}
