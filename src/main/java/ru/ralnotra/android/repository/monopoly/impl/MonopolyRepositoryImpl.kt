/*
 * Derives sticker, config, bonus-progress and info LiveData from one shared cached stickers
 * response, which is keyed by the access token and fetched from the api on the IO dispatcher. The
 * stickers, config and bonus-progress caches are built once in init; the info LiveData is built on
 * each call. Suspend mutations call the api on IO, then push a successful sticker list straight
 * into stickersCache. The first time the config mapping sees a non-INACTIVE config, it schedules a
 * unique content sync worker. Game content itself is read from the content holder's LiveData, and
 * vibration and sound settings pass through from app preferences.
 */
package ru.ralnotra.android.repository.monopoly.impl

import android.app.Application
import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.io.File
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.monopoly.ImageType
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyFormDto
import ru.ralnotra.android.datasource.api.model.MonopolyFormResponse
import ru.ralnotra.android.datasource.api.model.MonopolyPrizesDto
import ru.ralnotra.android.datasource.api.model.request.MonopolyPartnerClaimRequest
import ru.ralnotra.android.datasource.api.model.request.SelectionStickerRequest
import ru.ralnotra.android.datasource.api.model.request.StickerRequest
import ru.ralnotra.android.datasource.api.model.response.MonopolyStickersResponse
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.monopoly.MonopolyRepository
import ru.ralnotra.android.domain.offers.OffersMonopolyRepository
import ru.ralnotra.android.workers.sync.monopoly.MonopolySyncWorker

/**
 * userPreferences is used only in init to build the token source. app is kept only to get the
 * WorkManager instance in synchronizeContent.
 */
class MonopolyRepositoryImpl(
        private val api: McDonaldsApi,
        userPreferences: UserPreferences,
        private val appPreferences: AppPreferences,
        private var app: Application,
        private var monopolyContentHolder: MonopolyContentHolder
) : MonopolyRepository, OffersMonopolyRepository {

    companion object {
        /**
         * Passed to LiveCache2 as its life-time argument; read as milliseconds it equals ten
         * minutes.
         */
        private const val STICKERS_RESPONSE_CACHE_LIFE_TIME = 600_000L
    }

    /**
     * Set to true the first time configCache maps a non-INACTIVE config. Later mappings then skip
     * synchronizeContent, so the sync worker is enqueued once per repository instance.
     */
    private var contentUpdated = false

    /**
     * A missing token becomes "", so the key is never null. distinctUntilChanged drops repeats, so
     * null followed by "" emits only once, while a later "abc" emits again.
     */
    private val tokenKeySource: LiveData<String> =
            (userPreferences.accessToken.map {
                        it ?: ""
                    }).distinctUntilChanged()

    /**
     * Single source behind every derived cache below. The factory builds a liveData whose block
     * makes one getMonopolyStickers call on IO when the LiveData becomes active.
     */
    private val stickersResponseSource: LiveCache2<String, MonopolyStickersResponse> =
            LiveCache2(STICKERS_RESPONSE_CACHE_LIFE_TIME, tokenKeySource) {
                liveData(Dispatchers.IO) {
                    emit(api.getMonopolyStickers())
                }
            }

    /**
     * Кэш стикеров из [MonopolyStickersResponse.items].
     */
    private val stickersCache: MediatorLiveData<Result<List<MonopolySticker>>>
    /**
     * Кэш значения [MonopolyStickersResponse.config].
     */
    private val configCache: LiveData<Result<TimeBasedData<MonopolyConfig>>>
    /**
     * Кэш значения [MonopolyStickersResponse.progress].
     */
    private val bonusStickerProgressCache: LiveData<Result<MonopolyBonusStickersProgress>>

    init {
        // Инициализируем кэши
        stickersCache = MediatorLiveData<Result<List<MonopolySticker>>>().apply {
            // A success keeps only items, and a null items list becomes an empty list. Because
            // generics are erased at run time, the unchecked cast on an error only relabels the
            // type argument and passes the same error instance through.
            val mediator = stickersResponseSource.map { stickersResponseResponse ->
                when (stickersResponseResponse) {
                    is Result.Success -> {
                        val stickersResponse = stickersResponseResponse.data
                        val stickers = stickersResponse.items ?: listOf()
                        Result.Success(stickers)
                    }
                    is Result.Error -> {
                        @Suppress("UNCHECKED_CAST")
                        stickersResponseResponse as Result<List<MonopolySticker>>
                    }
                }
            }
            // The mapped source is wrapped in a MediatorLiveData so that updateStickersCache can
            // also postValue into stickersCache. Server fetches and mutation responses therefore
            // feed one LiveData, and whichever arrives last wins.
            addSource(mediator) { value = it }
        }
        configCache = stickersResponseSource.map { stickersResponseResponse ->
            when (stickersResponseResponse) {
                is Result.Success -> {
                    val stickersResponse = stickersResponseResponse.data
                    val monopolyConfig = stickersResponse.config
                    // A success without a config is turned into ConflictFailure.Invalid. Observers
                    // never get a success holding a null config.
                    if (monopolyConfig != null) {
                        // Any status other than INACTIVE counts as active here, so a config with
                        // any other status triggers the one-time sync.
                        if (monopolyConfig.status != MonopolyConfig.Status.INACTIVE) {
                            // Игра активна
                            if (!contentUpdated) {
                                // Контент не обновлен, обновляем
                                contentUpdated = true
                                synchronizeContent()
                            }
                        }
                        // Упаковываем в обертку
                        val data = TimeBasedData(
                                data = monopolyConfig,
                                elapsedRealtime = SystemClock.elapsedRealtime()
                        )
                        // The timestamp is taken when this mapping runs, which is when the
                        // response reaches an observer, not when the request was sent.
                        Result.Success(data)
                    } else {
                        // Ошибка, пустые данные.
                        Result.Error(ConflictFailure.Invalid)
                    }
                }
                is Result.Error -> {
                    @Suppress("UNCHECKED_CAST")
                    stickersResponseResponse as Result<TimeBasedData<MonopolyConfig>>
                }
            }
        }
        // Recomputed from the latest response and token pair, so a logout that clears the token
        // can hide the progress without a new fetch.
        bonusStickerProgressCache = combineLatest(stickersResponseSource, tokenKeySource).map { (response, token) ->
            when (response) {
                is Result.Success -> {
                    val stickerResponse = response.data
                    // Скрываем данные по бонусным стикерам, если игра неактивна или нет токена.
                    val available =
                            stickerResponse.config?.status != MonopolyConfig.Status.INACTIVE &&
                            token.isNotEmpty()
                    // A null config compares as not INACTIVE, so with config null and token "abc"
                    // the progress from the response is used. With token "" the result is
                    // Unavailable whatever the status.
                    val progress = if (available) {
                        stickerResponse.bonusStickersProgress
                    } else {
                        MonopolyBonusStickersProgress.Unavailable
                    }
                    Result.Success(progress)
                }
                is Result.Error -> {
                    @Suppress("UNCHECKED_CAST")
                    response as Result<MonopolyBonusStickersProgress>
                }
            }
        }
    }

    /**
     * The fixed unique name plus ExistingWorkPolicy.REPLACE means a new request cancels any
     * pending or running work under that name before this one is enqueued.
     */
    private fun synchronizeContent() {
        val worker = MonopolySyncWorker.build()
        WorkManager.getInstance(app)
                .beginUniqueWork("MonopolySyncWorker", ExistingWorkPolicy.REPLACE, worker)
                .enqueue()
    }

    /**
     * Suspends until the holder's LiveData delivers a value. If it already holds one,
     * observeForever delivers it at once. observeForever must be called on the main thread.
     * suspendCoroutine is not cancellable, so this waits for as long as the holder emits nothing.
     */
    override suspend fun getMonopolyContent(): Result<MonopolyContentDto> {
        return suspendCoroutine { continuation ->
            val live = monopolyContentHolder.output
            val observer = object : Observer<MonopolyContentDto> {
                override fun onChanged(monopolyContent: MonopolyContentDto) {
                    // The observer is removed before resuming so that a later emission cannot
                    // resume the same continuation a second time, which would throw.
                    live.removeObserver(this)
                    continuation.resume(Result.Success(monopolyContent))
                }
            }
            live.observeForever(observer)
        }
    }

    /**
     * Returns the holder's LiveData instance as is.
     */
    override fun getMonopolyContent(force: Boolean): LiveData<MonopolyContentDto> {
        return monopolyContentHolder.output
    }

    /**
     * Each call builds a new LiveData whose block issues one prize request once it gets an
     * observer.
     */
    override fun getAvailablePrizes(): LiveData<Result<MonopolyPrizesDto>> {
        return liveData(Dispatchers.IO) {
            emit(api.getMonopolyPartnerPrizes())
        }
    }

    /**
     * The api returns the updated sticker list. With the default reloadIfError, a failure other
     * than a network or auth error goes to updateStickers.
     */
    override suspend fun selectPartnerPrize(stickerId: String, prizePartnerId: String): Result<List<MonopolySticker>> {
        val result = withContext(Dispatchers.IO) {
            api.selectPartnerPrize(MonopolyPartnerClaimRequest(stickerId, prizePartnerId))
        }
        updateStickersCache(result)
        return result
    }

    /**
     * Uploads one passport image as multipart and returns the image token the server assigns.
     */
    override suspend fun sendFormFile(formFileId: String, imageType: ImageType, type: String?, file: File, name: String): Result<String> {
        return withContext(Dispatchers.IO) {
            val imageTypeString = when (imageType) {
                ImageType.PASSPORT_MAIN -> "passport_1"
                ImageType.PASSPORT_REGISTRATION -> "passport_2"
            }
            // Only an existing regular file is sent. Otherwise the method returns
            // ConflictFailure.Empty without any request.
            val image: MultipartBody.Part? = if (file.isFile && file.exists()) {
                // A null type becomes "", which toMediaTypeOrNull turns into a null media type, so
                // the part is sent without one.
                val requestBody = file.asRequestBody((type ?: "").toMediaTypeOrNull())
                // The file name is URL-encoded as UTF-8, so "my scan.jpg" is sent as
                // "my+scan.jpg".
                val fileName = URLEncoder.encode(name, "utf-8")
                MultipartBody.Part.createFormData(
                        name = "image_file",
                        filename = fileName,
                        body = requestBody)
            } else {
                null
            }
            if (image == null) {
                Result.Error(ConflictFailure.Empty)
            } else {
                // Both text fields are sent as request bodies carrying the multipart/form-data
                // media type.
                val formFileIdRequestBody = formFileId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val imageTypeRequestBody = imageTypeString.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val response = api.sendMonopolyFormFile(formFileIdRequestBody, imageTypeRequestBody, image)
                when (response) {
                    is Result.Success -> {
                        // A successful response without an image token is reported as
                        // ConflictFailure.Empty, so callers never receive a null token.
                        val imageToken = response.data.imageToken
                        if (imageToken == null) {
                            Result.Error(ConflictFailure.Empty)
                        } else {
                            Result.Success(imageToken)
                        }
                    }
                    is Result.Error -> {
                        @Suppress("UNCHECKED_CAST")
                        response as Result<String>
                    }
                }
            }
        }
    }

    /**
     * Builds the form DTO positionally from formFileId and the form fields, followed by two fixed
     * "-" values. The argument order must match the DTO constructor exactly.
     */
    override suspend fun sendForm(formFileId: String, monopolyForm: MonopolyForm): Result<Unit> {
        val response = withContext(Dispatchers.IO) {
            api.sendMonopolyForm(
                    MonopolyFormDto(
                            formFileId,
                            monopolyForm.name,
                            monopolyForm.family,
                            monopolyForm.patronymic,
                            monopolyForm.birthday,
                            monopolyForm.phone,
                            monopolyForm.email,
                            monopolyForm.inn,
                            monopolyForm.taxResident,
                            monopolyForm.citizen,
                            monopolyForm.ageOver18,
                            monopolyForm.passportNumber,
                            monopolyForm.passportDate,
                            monopolyForm.passportIssuer,
                            monopolyForm.registrationIndex,
                            monopolyForm.registrationCountry,
                            monopolyForm.registrationCity,
                            monopolyForm.registrationStreet,
                            monopolyForm.registrationHouse,
                            monopolyForm.registrationApartment,
                            monopolyForm.residenceIndex,
                            monopolyForm.residenceCountry,
                            monopolyForm.residenceCity,
                            monopolyForm.residenceStreet,
                            monopolyForm.residenceHouse,
                            monopolyForm.residenceApartment,
                            "-",
                            "-"
                    )
            )
        }
        // The api answers with a sticker list, which refreshes stickersCache. Callers receive only
        // Unit or the error.
        updateStickersCache(response)
        return when (response) {
            is Result.Success -> {
                Result.Success(Unit)
            }
            is Result.Error -> {
                @Suppress("UNCHECKED_CAST")
                response as Result<Unit>
            }
        }
    }

    /**
     * Loads a previously submitted form by its id, on the IO dispatcher.
     */
    override suspend fun getForm(formFileId: String): Result<MonopolyFormResponse> = withContext(Dispatchers.IO) { api.getMonopolyForm(formFileId) }

    @MainThread
    override fun invalidateConfig() {
        // Invalidates the shared response source, so the stickers, bonus-progress and info caches
        // are affected as well as config.
        stickersResponseSource.invalidate()
    }

    /**
     * force only invalidates first. The same configCache instance is returned either way.
     */
    @MainThread
    override fun getConfig(force: Boolean): LiveData<Result<TimeBasedData<MonopolyConfig>>> {
        if (force) {
            invalidateConfig()
        }
        return configCache
    }

    /**
     * Suspends until stickersCache emits, then detaches. If the cache already holds a value,
     * whether from a fetch or from a postValue, that value is returned without a new request.
     */
    override suspend fun getStickers(): Result<List<MonopolySticker>> {
        return suspendCoroutine { continuation ->
            val live = stickersCache
            val observer = object : Observer<Result<List<MonopolySticker>>> {
                override fun onChanged(stickers: Result<List<MonopolySticker>>) {
                    live.removeObserver(this)
                    continuation.resume(stickers)
                }
            }
            live.observeForever(observer)
        }
    }

    /**
     * Same invalidation as getConfig(force), and it returns the shared stickersCache.
     */
    override fun getStickers(force: Boolean): LiveData<Result<List<MonopolySticker>>> {
        if (force) {
            stickersResponseSource.invalidate()
        }
        return stickersCache
    }

    /**
     * Builds a new mapped LiveData on every call. It holds null on an error or when the config is
     * missing.
     */
    override fun getInfo(): LiveData<String?> {
        return stickersResponseSource.map { response ->
            when (response) {
                is Result.Success -> {
                    response.data.config?.info
                }
                is Result.Error -> null
            }
        }
    }

    /**
     * Unwraps the cached result and falls back to Unavailable whenever getOrNull yields null.
     */
    override fun getBonusStickerProgress(): LiveData<MonopolyBonusStickersProgress> {
        return bonusStickerProgressCache.map { response ->
            response.getOrNull() ?: MonopolyBonusStickersProgress.Unavailable
        }
    }

    /**
     * reloadIfError is false here, so a failed open leaves the cache alone and never calls
     * updateStickers.
     */
    override suspend fun openSticker(monopolyId: String): Result<List<MonopolySticker>> {
        val response = withContext(Dispatchers.IO) {
            api.openMonopolySticker(StickerRequest(monopolyId))
        }
        updateStickersCache(response, false)
        return response
    }

    override suspend fun selectDeliverySticker(monopolyId: String, selected: Int): Result<List<MonopolySticker>> {
        val response = withContext(Dispatchers.IO) {
            api.selectDeliveryMonopolySticker(SelectionStickerRequest(monopolyId, selected))
        }
        updateStickersCache(response)
        return response
    }

    override suspend fun deleteSticker(monopolyId: String): Result<List<MonopolySticker>> {
        val response = withContext(Dispatchers.IO) {
            api.deleteMonopolySticker(StickerRequest(monopolyId))
        }
        updateStickersCache(response)
        return response
    }

    override suspend fun updateStickers() {
        // Заглушка.
    }

    /**
     * Success is posted with postValue, which may be called from any thread. If several values are
     * posted before the main thread runs, only the last is delivered. On an error with
     * reloadIfError, network and auth failures leave the cache untouched and every other failure
     * calls updateStickers.
     */
    private suspend fun updateStickersCache(stickers: Result<List<MonopolySticker>>, reloadIfError: Boolean = true) {
        if (stickers is Result.Success) {
            // Обновляем наш кэш с данными ответа от сервера.
            stickersCache.postValue(stickers)
        } else if (stickers is Result.Error && reloadIfError) {
            // При ошибке, кроме сетевой и ошибки авторизации, перезагружаем стикеры.
            when (stickers.failure) {
                IOFailure.NetworkError,
                IOFailure.AuthError -> {
                }
                else -> {
                    updateStickers()
                }
            }
        }
    }

    /**
     * Hands out the preference's MutableLiveData itself, so callers can set it directly. What a
     * write does is up to AppPreferences.
     */
    override fun getVibratorSetting(): MutableLiveData<Boolean> = appPreferences.isMonopolyVibrationEnabled

    /**
     * Same pass-through as the vibration setting, for sound.
     */
    override fun getSoundSetting(): MutableLiveData<Boolean> = appPreferences.isMonopolySoundEnabled
}
