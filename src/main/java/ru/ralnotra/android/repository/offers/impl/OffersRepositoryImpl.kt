/*
 * Loads offer sections, single offers, offer codes and awards through the api, and caches sections
 * and awards for LiveData observers. All section queries share one slot, cachedSections. Each
 * query builds a key from the hour bucket, the query and the access token. It reuses the slot when
 * the key matches and the entry is under an hour old; otherwise createCacheSource loads the data
 * and writes a success back into the slot, and observers receive it from there. Every section
 * LiveData is rebuilt through switchMap on refreshOffers, so invalidateOffers clears the slot and
 * then triggers a reload. Awards sit in a LiveCache2 triggered by the access token with a
 * five-minute lifetime, and getAwards shortens their countdowns by the cache age.
 */
package ru.ralnotra.android.repository.offers.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.flatMap
import ru.ralnotra.android.common.model.map
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferCode
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.request.ActualOfferRequest
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.offers.OffersRepository

/**
 * One set of members serves both OffersRepository interfaces, from the offers and monopoly domain
 * packages.
 */
class OffersRepositoryImpl(
  internal val api: McDonaldsApi,
  private val userPrefs: UserPreferences
) : OffersRepository,
  ru.ralnotra.android.domain.monopoly.OffersRepository {

  /**
   * Starts with a value, so the first observer of a section getter builds its source at once; each
   * later Unit makes every switchMap rebuild.
   */
  private val refreshOffers = MutableLiveData(Unit)

  /**
   * One slot for every section query; null means nothing is cached.
   */
  private val cachedSections = MutableLiveData<CachedData<OfferSectionsData>?>(null)

  private val cachedAwards: LiveCache2<String, List<Offer>>
  /**
   * Turns each access token change into a new string, so a login or logout reaches cachedAwards as
   * a changed trigger; a null token becomes "token_null".
   */
  private val refreshAwards = MediatorLiveData<String>().apply {
    addSource(userPrefs.accessToken) {
      value = "token_$it"
    }
  }

  init {
    cachedAwards = LiveCache2(
      MILLIS_IN_5_MINUTES,
      refreshAwards,
      {
        // Without a token the loader returns AuthError at once and makes no request.
        if (userPrefs.accessToken.value != null) {
          liveData(Dispatchers.IO) {
            // Marks every award from the api as isAward, copying only those not already marked.
            emit(api.getAwards().map { list ->
              list.map { offer ->
                if (!offer.isAward) offer.copy(isAward = true)
                else offer
              }
            })
          }
        } else {
          MutableLiveData(Result.Error(IOFailure.AuthError))
        }
      }
    )
  }

  override fun getSectionsForRestaurant(
    restaurantId: String,
    invalidate: Boolean
  ): LiveData<Result<OfferSectionsData>> {
    return refreshOffers.switchMap {
      // The key is computed inside switchMap, so each rebuild reads the current hour and token; at
      // 7,200,000 ms with token abc and restaurant 42 it is "2-rest-42-abc".
      cachedSections.createSectionsSource(
        key = "rest-$restaurantId".createCacheKey(),
        refreshing = invalidate,
        fetch = {
          api.getOffersByRestaurant(restaurantId)
        }
      )
    }
  }

  override fun getSectionsForCity(
    cityId: String,
    invalidate: Boolean
  ): LiveData<Result<OfferSectionsData>> {
    return refreshOffers.switchMap {
      cachedSections.createSectionsSource(
        key = "city-$cityId".createCacheKey(),
        refreshing = invalidate,
        fetch = {
          api.getOffersByCity(cityId)
        }
      )
    }
  }

  override fun getSectionsForRestaurants(
    restaurantId: String?,
    restaurantIdDff: String?,
    invalidate: Boolean
  ): LiveData<Result<OfferSectionsData>> {
    return refreshOffers.switchMap {
      // The ids go into the key as they are, so a null id appears as "null" and its pair still
      // gets its own key.
      cachedSections.createSectionsSource(
        key = "restaurantId-$restaurantId restaurantIdDff-$restaurantIdDff".createCacheKey(),
        refreshing = invalidate,
        fetch = {
          api.getOffersByRestaurants(restaurantId, restaurantIdDff)
        }
      )
    }
  }

  // Serves the cached sections while the key matches and they are younger than an hour,
  // otherwise loads them again and stores the result in the cache.
  private fun MutableLiveData<CachedData<OfferSectionsData>?>.createSectionsSource(
    key: String,
    refreshing: Boolean,
    fetch: suspend () -> Result<OffersSectionsResponse>
  ): LiveData<Result<OfferSectionsData>> {
    val send = MediatorLiveData<CachedData<OfferSectionsData>?>()
    send.addSource(this) {
      // Each cached value passes through adjustOffersTimeLeft before reaching observers, so
      // countdowns reflect the time spent in the cache. Entries stored under another key are
      // skipped, as the cache slot is shared by all section queries.
      if (it == null || it.key == key) send.value = it?.let(::adjustOffersTimeLeft)
    }
    val value = value
    // Any one failed condition (invalidate requested, empty slot, another key, or an hour of age)
    // leads to a new load.
    return if (!refreshing && value != null && key == value.key && value.ageMillis < MILLIS_IN_HOUR) {
      // A null in the slot maps to an empty success with needPersonalFilter false, not to an
      // error.
      send.map {
        OfferSectionsData(
          it?.data?.sections.orEmpty(),
          it?.data?.needPersonalFilter ?: false,
          it?.data?.segments
        ).asSuccess()
      }
    } else {
      // this::setValue writes the slot, which feeds send, and send is also the cache given here,
      // so loaded sections pass the key filter and adjustOffersTimeLeft before reaching observers.
      createCacheSource(send, key, this::setValue) {
        fetch().map {
          OfferSectionsData(
            it.sections?.updateHotOffers().orEmpty(),
            it.needPersonalFilter ?: false,
            it.segments
          )
        }
      }
    }
  }

  // Emits the one-shot load result once; afterwards follows the cache updates.
  private fun <R> createCacheSource(
    cache: MutableLiveData<CachedData<R>?>,
    key: String,
    cacheUpdater: (CachedData<R>?) -> Unit,
    block: suspend () -> Result<R>
  ): LiveData<Result<R>> {
    val send = MediatorLiveData<Result<R>>()
    // Holds back the cache's current value until the load finishes, so an older entry is not
    // emitted before the fresh result.
    var initialDataResolved = false
    send.addSource(cache) {
      if (initialDataResolved && it != null) {
        send.value = it.data.asSuccess()
      }
    }
    // The builder starts block once send is active, and the call itself runs on the IO dispatcher.
    val source = liveData {
      val data = withContext(Dispatchers.IO) {
        block()
      }
      emit(data)
    }
    send.addSource(source) {
      // Setting the flag before cacheUpdater matters: setValue forwards to the cache observer
      // above at once, and that observer would drop the value while the flag is false.
      send.removeSource(source)
      initialDataResolved = true
      when (it) {
        is Result.Success -> {
          cacheUpdater(CachedData(it.data, key))
        }
        is Result.Error -> {
          // Errors go straight to observers and leave the cache as it was.
          send.value = it
        }
      }
    }
    return send
  }

  private fun List<OffersSection>.updateHotOffers(): List<OffersSection> {
    // Only the first HOT section is changed; with none, indexOfFirst gives -1, getOrNull gives
    // null and the list comes back unchanged.
    val hotSectionIdx = indexOfFirst { it.type == OffersSection.Type.HOT }
    val hotSection = getOrNull(hotSectionIdx)
    if (hotSection != null) {
      val items = hotSection.offers
      if (items != null) {
        val section = hotSection.copy(
          offers = items.map {
            it.copy(isHot = true)
          }
        )
        // Works on a copy, so the receiver list is not changed.
        return toMutableList().apply {
          set(hotSectionIdx, section)
        }
      }
    }
    return this
  }

  override fun getSectionForRestaurant(
    sectionId: String,
    restaurantId: String,
    isRefreshing: Boolean
  ): LiveData<Result<OfferSectionData>> {
    // Shares the slot and key scheme of getSectionsForRestaurant, so picking one section reuses a
    // cached full load.
    return getSectionsForRestaurant(restaurantId, isRefreshing).map {
      it.flatMapToSection(sectionId)
    }
  }

  override fun getSectionForCity(
    sectionId: String,
    cityId: String,
    isRefreshing: Boolean
  ): LiveData<Result<OfferSectionData>> {
    return getSectionsForCity(cityId, isRefreshing).map {
      it.flatMapToSection(sectionId)
    }
  }

  private fun Result<OfferSectionsData>.flatMapToSection(sectionId: String): Result<OfferSectionData> {
    return flatMap { offers ->
      val section = offers.sections.firstOrNull { it.id == sectionId }
      // A section id missing from the loaded data yields ConflictFailure.Invalid.
      if (section != null) Result.Success(
        OfferSectionData(
          section,
          offers.needPersonalFilter,
          offers.segments
        )
      )
      else Result.Error(ConflictFailure.Invalid)
    }
  }

  override suspend fun getOffer(
    offerId: String,
    cityId: String?,
    restaurantId: String?
  ): Result<Offer> {
    // Only one of cityId and restaurantId may be set; if both are, the error returns without a
    // request.
    if (cityId != null && restaurantId != null) {
      return Result.Error(Failure.UnknownError("Both city and restaurant can't be used to get offer details", null))
    }
    return withContext(Dispatchers.IO) {
      api.getOffer(
        offerId,
        cityId,
        restaurantId
      )
    }
  }

  override suspend fun getActualOfferId(
    offerId: String,
    selectedProducts: List<SelectedProduct>
  ): Result<String> {
    return withContext(Dispatchers.IO) {
      // An empty selection uses getActualOffer; otherwise the products go to postActualOffer in an
      // ActualOfferRequest.
      val response = if (selectedProducts.isEmpty()) {
        api.getActualOffer(offerId)
      } else {
        val request =
          ActualOfferRequest(selectedProducts)
        api.postActualOffer(offerId, request)
      }
      when (response) {
        is Result.Success -> {
          val data = response.data.id
          // A response without an id becomes ConflictFailure.Empty.
          if (data != null) Result.Success(data)
          else Result.Error(ConflictFailure.Empty)
        }
        is Result.Error -> {
          response
        }
      }
    }
  }

  override suspend fun getOfferCode(offerId: String): Result<OfferCode> {
    return withContext(Dispatchers.IO) { api.getOfferCode(offerId) }
  }

  override fun getAwards(isRefreshing: Boolean): LiveData<Result<List<Offer>>> {
    // isRefreshing only chooses which LiveData of cachedAwards is observed; the countdown
    // adjustment below applies to both.
    val data = if (isRefreshing) {
      cachedAwards.getValueSource()
    } else {
      cachedAwards
    }

    return data.map {
      when (it) {
        is Result.Success -> {
          // Example: a value age of 90,000 ms gives 90 s, so an offer with 300 seconds left shows
          // 210, and one with 60 shows 0, as max keeps it from going negative.
          val lifeTimeSeconds =
            TimeUnit.MILLISECONDS.toSeconds(cachedAwards.valueAgeMillis)
          // An age of one second or less leaves the list as loaded.
          val data = if (lifeTimeSeconds > 1) {
            val items = it.data.map { offer ->
              val secondsLeft = offer.secondsLeft
              // Offers with no countdown, or with none left, stay as they are.
              if (secondsLeft != null && secondsLeft > 0) {
                val actualSecondsLeft = max(0L, secondsLeft - lifeTimeSeconds)
                offer.copy(secondsLeft = actualSecondsLeft)
              } else {
                offer
              }
            }
            items
          } else {
            it.data
          }
          Result.Success(data)
        }
        is Result.Error -> {
          it
        }
      }
    }
  }

  override suspend fun invalidateAwards() {
    // invalidate runs on the main dispatcher.
    withContext(Dispatchers.Main) {
      cachedAwards.invalidate()
    }
  }

  override suspend fun invalidateOffers() {
    // Clears the slot before the refresh, so rebuilt sources find no entry and load again.
    cachedSections.postValue(null)
    refreshOffers.postValue(Unit)
  }

  private fun String.createCacheKey(): String {
    // Whole hours since the epoch: 7,199,999 ms gives 1 and 7,200,000 gives 2, so keys change at
    // each hour boundary, even for an entry that is under an hour old.
    val timeNo = System.currentTimeMillis() / MILLIS_IN_HOUR
    val token = userPrefs.accessToken.value
    return "$timeNo-${this}-$token"
  }

  companion object {
    /**
     * Serves as both the cache age limit and the bucket size in createCacheKey.
     */
    private const val MILLIS_IN_HOUR = 60 * 60 * 1000L
    private const val MILLIS_IN_5_MINUTES = 5 * 60 * 1000L
  }
}
