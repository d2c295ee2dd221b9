/*
 * Keeps the user's profile data (profile, social networks, settings, segments, user picture and
 * colour) and delivery addresses, with a remote API as the source and LiveData held in
 * UserPreferences or in memory as the cache. Read methods return LiveData that either replays the
 * cached value or, on refresh or an empty cache, goes through one shared profile request whose
 * response is fanned out to every cached part at once. Write methods call the API first and touch
 * the cache only on success, except settings, which are cached at once and sent by a background
 * worker. Draft and modified addresses exist only in memory and are reset by clearProfileData
 * together with the rest of the cache.
 */
package ru.ralnotra.android.repository.profile.impl

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.model.profile.SocialNetworks
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.request.EmailRequest
import ru.ralnotra.android.datasource.api.model.request.ProfileRequest
import ru.ralnotra.android.datasource.api.model.request.TicketRequest
import ru.ralnotra.android.datasource.api.model.response.DeliveryAddressResponse
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.workers.settings.SettingsWorker

/**
 * Реализация [ProfileRepository] с использованием внутреннего кеша в памяти и в [UserPreferences]
 */
class ProfileRepositoryImpl(
        appContext: Context,
        internal val mcDonalds: McDonalds,
        internal val preferences: UserPreferences,
        private val jsonConverter: JsonConverter
) : ProfileRepository {

    /**
     * Because these live in the companion, every instance of the repository shares the same draft
     * and modified address lists, and they outlive any single instance.
     */
    companion object {
        // кеш адресов в памяти
        private val DRAFT_ADDRESSES = MutableLiveData<List<Address>>(emptyList())
        /**
         * Keyed by address id, so adding an address whose id is already present replaces the
         * earlier entry instead of adding a second one.
         */
        private val MODIFIED_ADDRESSES = MutableLiveData<Map<String, Address>>(emptyMap())
    }

    /**
     * Used to enqueue and cancel the unique work named "SettingsWorker"; updateSettings and
     * clearProfileData must keep using the same name.
     */
    private val workManager = WorkManager.getInstance(appContext)

    /**
     * Holds the in-flight profile request so concurrent refreshes reuse it; it is set when the
     * source is created and cleared after the source emits, so the next call builds a new request.
     */
    private var _profileResponseSource: LiveData<Result<ProfileResponse>>? = null

    // ключ кеша адресов зависит от токена, так как адреса доставки привязаны к профилю
    private val addressKeySource = preferences.token.map { token -> token.orEmpty() }.distinctUntilChanged()
    /**
     * The cache is given a 30-minute lifetime in milliseconds (30 × 60 000 = 1 800 000), the
     * token-derived key source and a loader; distinctUntilChanged on the key stops a repeated
     * identical token from counting as a new key.
     */
    private val cachedAddress: LiveCache2<String, List<Address>> =
            LiveCache2(
                    TimeUnit.MINUTES.toMillis(30),
                    addressKeySource
            ) {
                // The loader runs on the IO dispatcher and emits one Result per load; its lambda
                // parameter is not used, so the request depends only on the current session and
                // not on the key value.
                liveData(Dispatchers.IO) {
                    // A successful response is converted to the domain address list, and an error
                    // Result is passed through unchanged.
                    emit(
                            when (val result = mcDonalds.api.getDeliveryAddresses()) {
                                is Result.Success -> Result.Success(result.data.toAddressList())
                                is Result.Error -> result
                            }
                    )
                }
            }

    // region ProfileRepository
    /**
     * Удаление сохраненных в кеше данных профиля
     */
    override suspend fun clearProfileData() {
        // ручная очистка кук
        CookieManager.getInstance().removeAllCookies(null)

        // отмена работы по отправке настроек
        workManager.cancelUniqueWork("SettingsWorker")

        // LiveData.value may only be set on the main thread, so every cached field is reset inside
        // one Main block; observers then see null or empty values.
        withContext(Dispatchers.Main) {
            preferences.profile.value = null
            preferences.profileSocialNetworks.value = null
            preferences.profileSettings.value = null
            preferences.deliveryAddressId.value = null
            preferences.profileSegments.value = null
            DRAFT_ADDRESSES.value = emptyList()
            MODIFIED_ADDRESSES.value = emptyMap()
        }

        // The address cache is invalidated after the in-memory lists are reset, so an observer
        // never sees cached addresses from before the reset next to cleared drafts.
        withContext(Dispatchers.IO) {
            cachedAddress.invalidate()
        }
    }

    /**
     * Инвалидация профиля
     */
    override suspend fun invalidateProfileData() {
        // принудительно вызываем обновление данных профиля
        getProfile(true).asFlow().first()
    }

    /**
     * Получение профиля пользователя
     */
    override fun getProfile(refresh: Boolean): LiveData<Result<Profile>> =
            preferences.profile.asRefreshableProfileData(refresh) { profileResponse -> profileResponse.profile }

    /**
     * Получение списка привязанных к аккаунту соцсетей
     */
    override fun getSocialNetworks(refresh: Boolean): LiveData<Result<Set<SocialNetwork>>> =
            preferences.profileSocialNetworks
                    .asRefreshableProfileData(refresh) { profileResponse -> profileResponse.socialNetworks }
                    .map { result ->
                        when (result) {
                            is Result.Success -> Result.Success(
                                    if (result.data.vkontakte == true) setOf(SocialNetwork.VKONTAKTE) else emptySet()
                            )
                            is Result.Error -> result
                        }
                    }

    /**
     * Получение списка активных бизнес сегментов у пользователя
     */
    override fun getSegments(): LiveData<ProfileSegments> {
        // Returned directly with no network refresh; it changes only when a profile response is
        // applied in updateCachedProfileData or when clearProfileData resets it.
        return preferences.profileSegments
    }

    /**
     * Получение настроек профиля (подписки)
     */
    override fun getSettings(refresh: Boolean): LiveData<Result<Settings>> =
            preferences.profileSettings.asRefreshableProfileData(refresh) { profileResponse ->
                profileResponse.settings?.let { Settings(it.emailNotifications, it.smsNotifications) }
            }

    /**
     * Обновление данных профиля
     */
    override suspend fun updateProfile(profile: Profile): Result<Unit> = with(
            withContext(Dispatchers.IO) {
                // The network call runs on IO; its Result becomes the receiver of the with block
                // below.
                mcDonalds.api.saveProfile(
                        ProfileRequest(
                                profile.firstName,
                                profile.birthday,
                                profile.gender,
                                profile.vehiclePlate,
                                profile.vehicleColor
                        )
                )
            }
    ) {
        // On success the cache gets the profile that was passed in, not a copy from the server,
        // because saveProfile's response body is not read.
        when (this) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                    preferences.profile.value = profile
                }
                Result.Success(Unit)
            }
            is Result.Error -> this
        }
    }

    /**
     * Обновление настроек, отправляет запрос на сервер и меняет состояние в кеше
     */
    override suspend fun updateSettings(settings: Settings): Result<Unit> {
        // The new settings are written to the cache before any request, so the UI shows them at
        // once whether or not the later upload succeeds.
        withContext(Dispatchers.Main) {
            preferences.profileSettings.value = settings
        }

        // запуск работы
        workManager.beginUniqueWork(
                "SettingsWorker",
                ExistingWorkPolicy.REPLACE,
                SettingsWorker.build(jsonConverter.toJson(settings))
        ).enqueue()

        // Always Success, because the server call happens later in SettingsWorker; with
        // ExistingWorkPolicy.REPLACE, a second call before the first job runs replaces it, so only
        // the latest settings JSON is sent.
        return Result.Success(Unit)
    }

    /**
     * Отключение соцсети от аккаунта
     */
    override suspend fun unbindSocialNetwork(network: SocialNetwork): Result<Unit> =
            when (network) {
                // The when covers the single enum value and so is exhaustive, which lets the
                // expression yield the API Result directly.
                SocialNetwork.VKONTAKTE -> withContext(Dispatchers.IO) {
                    mcDonalds.api.saveSocialNetworks(SocialNetworks(vkontakte = false))
                }
            }.apply {
                // apply returns the original API Result unchanged; the cache is set to vkontakte =
                // false only when the server accepted the change.
                if (this is Result.Success) {
                    withContext(Dispatchers.Main) {
                        when (network) {
                            SocialNetwork.VKONTAKTE ->
                                preferences.profileSocialNetworks.value = SocialNetworks(vkontakte = false)
                        }
                    }
                }
            }

    /**
     * On success the caller waits for a full profile refresh before getting Success; that
     * refresh's own result is discarded, so a failed refresh still ends in Success.
     */
    override suspend fun updateEmail(email: String, agreedForNewsletter: Boolean): Result<Unit> =
            withContext(Dispatchers.IO) {
                with(mcDonalds.api.changeEmail(EmailRequest(email, agreedForNewsletter))) {
                    when (this) {
                        is Result.Success -> {
                            // при изменении email запрашиваем актуальный профиль, чтобы обновить кеш в настройках
                            invalidateProfileData()

                            Result.Success(Unit)
                        }
                        is Result.Error -> this
                    }
                }
            }

    /**
     * Checks run in a fixed order: a non-blank blockMessage wins over everything, then a missing
     * or blank ticket, then a null phone; only when all pass is Data built from bonuses, awards,
     * phone and ticket.
     */
    override suspend fun getProfileDeleteCheckData(): Result<ProfileDeleteCheckUseCase.Data> = withContext(Dispatchers.IO) {
        with(mcDonalds.api.deleteCheck()) {
            when (this) {
                is Result.Success -> {
                    val blockMessage = data.blockMessage
                    if (!blockMessage.isNullOrBlank()) {
                        Result.Error(BlockMessageFailure(blockMessage))
                    } else {
                        val ticket = data.ticket
                        if (ticket.isNullOrBlank()) {
                            Result.Error(IOFailure.ServerError)
                        } else {
                            val phone = data.phone
                            if (phone == null) {
                                Result.Error(IOFailure.ServerError)
                            } else {
                                Result.Success(
                                        ProfileDeleteCheckUseCase.Data(
                                                data.bonuses,
                                                data.awards,
                                                phone,
                                                ticket
                                        )
                                )
                            }
                        }
                    }
                }
                is Result.Error -> this
            }
        }
    }

    /**
     * Same order as the delete check: a block message first, then a missing or blank ticket,
     * otherwise a PhoneTicket is returned.
     */
    override suspend fun profileDelete(ticket: String): Result<PhoneTicket> = withContext(Dispatchers.IO) {
        with(mcDonalds.api.delete(TicketRequest(ticket))) {
            when (this) {
                is Result.Success -> {
                    val blockMessage = data.blockMessage
                    if (!blockMessage.isNullOrBlank()) {
                        Result.Error(BlockMessageFailure(blockMessage))
                    } else {
                        val _ticket = data.ticket
                        if (_ticket.isNullOrBlank()) {
                            Result.Error(IOFailure.ServerError)
                        } else {
                            // expirationTime is multiplied by 1000L, so for example 120 becomes
                            // 120000 in the PhoneTicket.
                            Result.Success(PhoneTicket(_ticket, data.expirationTime * 1000L))
                        }
                    }
                }
                is Result.Error -> this
            }
        }
    }

    /**
     * Delegates on the IO dispatcher to a function of the same name that takes this repository
     * plus reason, ticket and code, in that order.
     */
    override suspend fun confirmProfileDelete(ticket: String, code: String, reason: String?): Result<Unit> = withContext(Dispatchers.IO) {
        confirmProfileDelete(this@ProfileRepositoryImpl, reason, ticket, code)
    }

    /**
     * Загрузка списка адресов доставки
     * @param invalidate если указать true, список адресов будет загружен заново, а не из кеша
     */
    override fun getAddresses(invalidate: Boolean): LiveData<Result<List<Address>>> =
            if (invalidate) {
                // getValueSource forces a reload of the current key instead of returning a cached
                // list.
                cachedAddress.getValueSource()
            } else {
                // Without invalidation the cache object itself is returned as LiveData, so it
                // serves whatever the cache holds for the current token key.
                cachedAddress
            }

    /**
     * Получение локального списка адресов доставки (черновики в режиме редактирования)
     */
    override fun getDraftAddresses(): LiveData<List<Address>> {
        // Drafts are local only and are never sent to the API by this class.
        return DRAFT_ADDRESSES
    }

    /**
     * Получение списка адресов для редактирования
     */
    override fun getModifiedAddresses(): LiveData<List<Address>> =
            MODIFIED_ADDRESSES
                    .map { addresses -> addresses.values.toList() }

    /**
     * Добавление в локальный список адреса, который был создан/отредактирован в UI редактирования
     */
    override suspend fun addModifiedAddress(address: Address) {
        withContext(Dispatchers.Main) {
            // Map addition overwrites by id: adding addresses with ids 1 and 2 and then a new
            // version of 1 leaves two entries, with 1 updated.
            MODIFIED_ADDRESSES.value = MODIFIED_ADDRESSES.value.orEmpty() + (address.id to address)
        }
    }

    /**
     * Удаление адреса доставки, который был создан в UI редактирования
     */
    override suspend fun deleteModifiedAddress(addressId: String) {
        withContext(Dispatchers.Main) {
            // Removing an id that is not present leaves the map unchanged, but a new map is still
            // set, so observers are notified again.
            MODIFIED_ADDRESSES.value = MODIFIED_ADDRESSES.value.orEmpty() - addressId
        }
    }

    /**
     * Обновление черновика адреса в UI редактирования
     */
    override suspend fun updateDraftAddress(address: Address) {
        withContext(Dispatchers.Main) {
            // Any draft with the same id is dropped and the new one is appended, so an updated
            // draft moves to the end of the list; with drafts [A, B], updating A gives [B, A′].
            DRAFT_ADDRESSES.value = DRAFT_ADDRESSES.value.orEmpty().filter { it.id != address.id } + address
        }
    }

    /**
     * Удаление черновика адреса в UI редактирования
     */
    override suspend fun deleteDraftAddress(address: Address) {
        withContext(Dispatchers.Main) {
            // Only the id is compared, so any draft sharing the id of the given address is
            // removed, whatever its other fields.
            DRAFT_ADDRESSES.value = DRAFT_ADDRESSES.value.orEmpty().filter { it.id != address.id }
        }
    }

    /**
     * Инвалидация списка адресов доставки
     */
    override suspend fun invalidateAddresses() {
        // принудительно вызываем обновление данных
        getAddresses(true).asFlow().first()
    }

    /**
     * Выбранные пользователем картинка и цвет профиля хранятся в [UserPreferences]
     */
    override fun getUserPic(): LiveData<UserPic?> = preferences.userPic

    /**
     * Like the user picture, the colour is read straight from UserPreferences with no server call.
     */
    override fun getUserColor(): LiveData<UserColor?> = preferences.userColor

    /**
     * Both setters switch to Main because they set LiveData.value directly.
     */
    override suspend fun updateUserPic(pic: UserPic) {
        withContext(Dispatchers.Main) {
            preferences.userPic.value = pic
        }
    }

    override suspend fun updateUserColor(color: UserColor) {
        withContext(Dispatchers.Main) {
            preferences.userColor.value = color
        }
    }

    /**
     * Загружает рефрешабельные данные профиля С некоторого источника данных
     */
    private fun <T> LiveData<T>.asRefreshableProfileData(
            refresh: Boolean,
            selector: (profileResponse: ProfileResponse) -> T?
    ): LiveData<Result<T>> {
        // рефреш выполняется только при первом запросе данных
        var needRefresh = refresh
        // switchMap runs again on every change of the cached LiveData; needRefresh is captured by
        // this closure and shared by all of those runs for this returned LiveData only.
        return switchMap<T, Result<T>> { cachedData ->
            if (needRefresh || cachedData == null) {
                // Trace with refresh = true and cached profile P: the shared request starts, its
                // response posts P′ to the cache and this map sets needRefresh to false and emits
                // Success. When the cache then changes to P′, switchMap runs again and takes the
                // cached branch.
                getProfileResponseSource().map { result ->
                    needRefresh = false
                    // A successful response whose selected part is null becomes ServerError; this
                    // also applies when the cache was empty and the server did not send that part.
                    when (result) {
                        is Result.Success -> selector(result.data)
                                ?.let { Result.Success(it) }
                                ?: Result.Error(IOFailure.ServerError)
                        is Result.Error -> result
                    }
                }
            } else {
                // A fresh single-value LiveData that replays the cached value as Success without a
                // network call.
                MutableLiveData(Result.Success(cachedData))
            }
        }
    }
    // endregion

    // region цепочка получение рефрешабельного профиля
    /**
     * Объединенный источник данных для обновления данных профиля
     * Источник хранится до завершения запроса, поэтому одновременный рефреш настроек и профиля
     * отправит только один запрос и обновит кеши обоих
     */
    private fun getProfileResponseSource(): LiveData<Result<ProfileResponse>> {
        // Reusing the stored source means that when profile and settings refresh together, both
        // subscribe to one request, and the response updates the caches of both.
        return (_profileResponseSource ?: liveData {
            // The liveData block starts when it gets its first active observer; only the API call
            // is moved to IO.
            with(withContext(Dispatchers.IO) { mcDonalds.api.getProfile() }) {
                if (this is Result.Success) {
                    updateCachedProfileData(this.data)
                }

                // The result is emitted before the field is cleared, so observers already attached
                // get it, and any later call creates a new request.
                emit(this)

                // инвалидируем источник обновления профиля, чтобы при повторном обращении создать новый
                _profileResponseSource = null
            }
        }.also { _profileResponseSource = it })
    }

    /**
     * Обновление кеша профиля с учетом данного обновления профиля
     * @param profileResponse новые данные профиля
     */
    private fun updateCachedProfileData(profileResponse: ProfileResponse) {
        // postValue is used so these updates are safe from whatever thread runs the builder; each
        // part is written only when present, so a missing part keeps its older cached value.
        profileResponse
                .profile
                ?.let {
                    preferences.profile.postValue(it)
                }

        profileResponse
                .socialNetworks
                ?.let {
                    preferences.profileSocialNetworks.postValue(it)
                }

        profileResponse
                .settings
                ?.let {
                    preferences.profileSettings.postValue(Settings(
                            it.emailNotifications,
                            it.smsNotifications
                    ))
                }

        // Unlike the parts above, this uses a plain let after the null-safe map, so a response
        // with no segments posts null and clears the cached segments.
        profileResponse
                .segments
                ?.let { ProfileSegments(it) }
                .let {
                    preferences.profileSegments.postValue(it)
                }
    }
    // endregion

    // region работа с адресами доставки
    /**
     * Преобразование ответа api по списку адресов доставки в список адресов
     */
    private fun DeliveryAddressResponse.toAddressList(): List<Address> {
        // Items are sorted by id in descending order before mapping; entries without info are
        // dropped by mapNotNull.
        return items.orEmpty()
                .sortedByDescending { it.id }
                .mapNotNull { addressResponse: DeliveryAddressResponse.DeliveryAddress ->
                    addressResponse
                            .info
                            ?.let { info ->
                                val id = addressResponse.id
                                val city = info.city
                                val street = info.street
                                val building = info.building
                                val location = info.location
                                // An address is kept only when id, city, street, building and
                                // location are all present; otherwise the entry is skipped rather
                                // than failing the whole list.
                                if (id != null && city != null && street != null && building != null && location != null) {
                                    // noApartment is derived from sflat: null or blank sets it
                                    // true, while apartment still receives the raw sflat value.
                                    Address(
                                            id = id,
                                            city = city,
                                            street = street,
                                            house = building,
                                            noApartment = info.sflat.isNullOrBlank(),
                                            entrance = info.porch,
                                            level = info.sfloor,
                                            apartment = info.sflat,
                                            location = location,
                                            code = info.doorCode,
                                            comment = info.comment
                                    )
                                } else {
                                    null
                                }
                            }
                }
    }
    // endregion
}
