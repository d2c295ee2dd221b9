/*
 * Builds a single Promocode from a sticker list result, request parameters and a content DTO, and
 * emits it once into a LiveDataScope. invoke must therefore run with such a receiver, for example
 * inside a liveData builder. The sticker is picked by params.stickerId and the prize by name or by
 * the sticker's prizeId. A missing piece yields Result.Error(ConflictFailure.Empty).
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class PromocodeLiveDataProducer(
    private val result: Result<List<MonopolySticker>>,
    private val params: GetPromocodeUseCaseParams,
    private val dto: MonopolyContentDto
) {
    suspend fun LiveDataScope<Result<Promocode>>.invoke() {
        var prizeName = params.defaultText

        val sticker = (result as? Result.Success)?.data?.find { sticker ->
            sticker.id == params.stickerId
        }

        // Only a PRIZE_PARTNER_CLAIMED sticker whose prize has a non-null userText overrides
        // params.defaultText.
        if (sticker?.status == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED)
            sticker.prize?.userText?.let {
                prizeName = it
            }

        // A non-null prizeName matches prizes by prizeName. Only when it is null does the
        // sticker's prizeId decide.
        val prizeCriteria: (MonopolyPrize) -> Boolean =
            prizeName?.let { name -> { prize: MonopolyPrize -> prize.prizeName == name } }
                ?: { prize: MonopolyPrize -> sticker?.prizeId == prize.id }

        val prize = dto.prizes?.find(prizeCriteria)

        val value = if (prize == null || sticker == null) null
        else run {
            // A null in any of the six required prize fields returns null from run, so the Error
            // is emitted.
            Promocode(
                title = prize.title ?: return@run null,
                vendor = prize.vendor ?: return@run null,
                promocode = prize.titleToClaim ?: return@run null,
                image = prize.image ?: return@run null,
                imageMobile = prize.imageMobile ?: return@run null,
                minLevelText = prize.minLevelTitle ?: return@run null,
                maxAvailableText = sticker.prize?.inQuantity,
                userStickerCount = sticker.prize?.outQuantity,
                status = sticker.status,
                description = when (params.useInfoFields) {
                    true -> prize.userText
                    false -> prize.description
                }
            )
        }

        emit(
            value?.let { Result.Success(it) } ?: Result.Error(
                ConflictFailure.Empty
            )
        )
    }
}
