/*
 * Holds the uuid, city name and profile segments that product-card requests need.
 */
package ru.ralnotra.android.repository.personalization.impl

import ru.ralnotra.android.common.model.profile.ProfileSegments

data class PersonalizationRequestParams(
    val uuid: String,
    val city: String,
    val segments: ProfileSegments?
)
