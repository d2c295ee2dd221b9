/*
 * Declares the data contract for monopoly config, content, stickers, prizes, settings and forms.
 * Several reads come in two forms: a suspend function returning Result for one-shot calls, and a
 * LiveData getter taking a refresh flag. The sticker-changing calls (open, delivery selection,
 * partner prize, delete) each return a sticker list inside Result.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.ImageType
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyFormResponse
import ru.ralnotra.android.datasource.api.model.MonopolyPrizesDto

interface MonopolyRepository {

    /**
     * Main-thread only, as annotated; the config is wrapped in both Result and TimeBasedData.
     */
    @MainThread
    fun getConfig(refresh: Boolean): LiveData<Result<TimeBasedData<MonopolyConfig>>>

    @MainThread
    fun invalidateConfig()

    /**
     * The suspend overload returns Result, while the refresh overload below exposes content
     * LiveData with no Result wrapper.
     */
    suspend fun getMonopolyContent(): Result<MonopolyContentDto>

    fun getMonopolyContent(refresh: Boolean): LiveData<MonopolyContentDto>

    fun getInfo(): LiveData<String?>

    suspend fun getStickers(): Result<List<MonopolySticker>>

    fun getStickers(refresh: Boolean): LiveData<Result<List<MonopolySticker>>>

    fun getBonusStickerProgress(): LiveData<MonopolyBonusStickersProgress>

    suspend fun updateStickers()

    suspend fun openSticker(stickerId: String): Result<List<MonopolySticker>>

    suspend fun selectDeliverySticker(
        stickerId: String,
        orderId: Int
    ): Result<List<MonopolySticker>>

    fun getAvailablePrizes(): LiveData<Result<MonopolyPrizesDto>>

    suspend fun selectPartnerPrize(
        prizeId: String,
        stickerId: String
    ): Result<List<MonopolySticker>>

    suspend fun deleteSticker(stickerId: String): Result<List<MonopolySticker>>

    /**
     * Both settings come back as MutableLiveData, so callers can write them as well as observe
     * them.
     */
    fun getSoundSetting(): MutableLiveData<Boolean>

    fun getVibratorSetting(): MutableLiveData<Boolean>

    suspend fun sendForm(id: String, request: MonopolyForm): Result<Unit>

    suspend fun getForm(slug: String): Result<MonopolyFormResponse>

    /**
     * uuid may be null; success yields a String.
     */
    suspend fun sendFormFile(
        id: String,
        type: ImageType,
        uuid: String?,
        file: File,
        filename: String
    ): Result<String>
}
