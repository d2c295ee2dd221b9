/*
 * Contract for loading offer sections, either all of them or one by section id, scoped to a city
 * or to a restaurant, each delivered as observable Result data. forceUpdate defaults to false in
 * every method.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OfferSectionsData

interface BasicOffersSectionRepository {

    fun getSectionsForCity(cityId: String, forceUpdate: Boolean = false): LiveData<Result<OfferSectionsData>>
    fun getSectionForCity(
        cityId: String,
        sectionId: String,
        forceUpdate: Boolean = false
    ): LiveData<Result<OfferSectionData>>

    fun getSectionsForRestaurant(
        restaurantId: String,
        forceUpdate: Boolean = false
    ): LiveData<Result<OfferSectionsData>>

    fun getSectionForRestaurant(
        restaurantId: String,
        sectionId: String,
        forceUpdate: Boolean = false
    ): LiveData<Result<OfferSectionData>>

    /**
     * Both scope ids are nullable here, so a caller may pass a city, a restaurant or both.
     */
    fun getSectionsForRestaurants(
        cityId: String?,
        restaurantId: String?,
        forceUpdate: Boolean = false
    ): LiveData<Result<OfferSectionsData>>
}
