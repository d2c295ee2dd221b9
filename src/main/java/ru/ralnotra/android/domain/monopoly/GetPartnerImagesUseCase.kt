/*
 * Turns each emission of the monopoly content, which is requested without invalidation, into an
 * Images pair holding the small and large partner images. Either image can be null, so callers
 * have to handle a missing size.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import ru.ralnotra.android.common.model.Image

class GetPartnerImagesUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(): LiveData<Images> {
        return monopolyRepository
            .getMonopolyContent(false)
            .map {
                Images(
                    it.partnersImagesSmall,
                    it.partnersImagesLarge
                )
            }
    }

    data class Images(
        val small: Image?,
        val large: Image?
    )
}
