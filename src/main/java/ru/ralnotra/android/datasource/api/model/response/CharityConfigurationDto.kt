/*
 * Gson model of the charity configuration, with every field nullable, which converts itself into
 * the domain CharityConfiguration in one step.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.charity.CharityConfiguration

class CharityConfigurationDto(
    @SerializedName("config_id") val configId: Long?,
    @SerializedName("current_date") val currentTime: Long?,
    @SerializedName("date_start") val dateStart: Long?,
    @SerializedName("date_end") val dateEnd: Long?,
    @SerializedName("rules") val rulesLink: String?,
    @SerializedName("percentage") val percentage: String?,
    @SerializedName("image_urls") val imageUrls: CharityPostcardImageDto?
) {
    /**
     * Throws IllegalArgumentException from requireNotNull if any field or the nested android image
     * is missing; the current, start and end times are each multiplied by 1000, so 1700 becomes
     * 1700000.
     */
    fun toDomainModel(): CharityConfiguration {
        return CharityConfiguration(
            configId = requireNotNull(configId),
            currentTime = requireNotNull(currentTime) * 1000,
            dateStart = requireNotNull(dateStart) * 1000,
            dateEnd = requireNotNull(dateEnd) * 1000,
            rulesLink = requireNotNull(rulesLink),
            percentage = requireNotNull(percentage),
            postcardImage = requireNotNull<Image>(imageUrls?.android))
    }
}
