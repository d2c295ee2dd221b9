/*
 * CityDto is a city record with a location, region, timezone and district. Its setters are
 * private, and deleted and isFavorite default to false.
 */
package ru.ralnotra.android.datasource.api.model

import ru.ralnotra.android.common.model.Location

class CityDto {

    var id: String? = null
        private set
    var name: String? = null
        private set
    var location: Location? = null
        private set
    var region: String? = null
        private set
    var timezone: String? = null
        private set
    var district: String? = null
        private set
    var deleted: Boolean = false
        private set
    var isFavorite: Boolean = false
        private set
}
