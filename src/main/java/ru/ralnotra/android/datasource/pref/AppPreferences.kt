/*
 * Singleton holder of app settings kept in the private "app_prefs" shared preferences file. Each
 * setting is a live value built by a LivePreferences helper from a storage key and a default.
 * Settings of object type use SerializedLivePreference with a target class, and the instance
 * passes a SerializerFactory wrapping the injected JsonConverter to its base class. Because each
 * key string is the storage identity, renaming one leaves any saved value under the old key.
 */
package ru.ralnotra.android.datasource.pref

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.datasource.api.ENDPOINT
import ru.ralnotra.android.datasource.pref.serializer.SerializerFactory

@Singleton
class AppPreferences @Inject constructor(
    context: Context,
    jsonConverter: JsonConverter
) : LivePreferences(
    context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE),
    SerializerFactory(jsonConverter)
) {

    val lastBootstrapVersion = liveLong("bootstrap_version", 0L)
    val isFirstLaunch = liveBoolean("is_first_launch", true)
    val lastMonopolyVersion = liveInt("last_monopoly_version", null)
    val lastBigfestTag = liveLong("last_bigfest_tag", 0L)
    val lastAdventTag = liveLong("last_advent_tag", 0L)
    val onboardingPosition = liveInt("onboarding_position", 0)

    val bindId = liveString("bind_id", null)
    val cityId = liveString("city_id", null)
    val isCityAutoSelectionEnabled = liveBoolean("is_auto_city_enabled", false)
    val pushToken = liveString("push_token", null)
    /**
     * The server the build-type screen chose (BuildTypeRepository.selectEndpoint); ENDPOINT until one is.
     */
    val endpoint = liveString("endpoint", ENDPOINT)
    val availableAppVersion = liveString("available_app_version", null)

    /**
     * Kept only in memory, not in preferences, so it starts at 0 in every new process.
     */
    var appLastPausedMillis: Long = 0

    /**
     * Stored as a serialized object under its key; the class argument is the type it is read back
     * as.
     */
    val inAppNotifications: MutableLiveData<InAppNotifications> =
        SerializedLivePreference(
            sharedPreferences, "inAppNotifications", null, InAppNotifications::class.java
        )

    /**
     * The Location is stored as a serialized object, so it keeps its value across restarts.
     */
    val restaurantDistancesLocation: MutableLiveData<Location> =
        SerializedLivePreference(
            sharedPreferences, "restaurantDistancesLocation", null, Location::class.java
        )

    val servicesProvider = liveString("servicesProvider", null)

    val lastRateTime = liveLong("last_rate_time", null)

    /**
     * The pick-up choice is stored as a serialized PickUpType instead of a plain primitive.
     */
    val pickUpType: MutableLiveData<PickUpType> =
        SerializedLivePreference(
            sharedPreferences, "pick_up_type", null, PickUpType::class.java
        )

    val cartBindId = liveString("cart_bind_id", null)

    val isCatalogOnBoardingNeeded = liveBoolean("catalog_on_boarding_needed", true)

    val isMonopolySoundEnabled = liveBoolean("is_monopoly_sound_enabled", true)

    val isMonopolyVibrationEnabled = liveBoolean("is_monopoly_vibration_enabled", true)

    val faqCityId = liveString("faq_city_id", null)

    val isCheckoutOnBoardingNeeded = liveBoolean("checkout_on_boarding_needed", true)

    val isMopOffersOnBoardingNeeded = liveBoolean("mop_offers_on_boarding_needed", true)
}
