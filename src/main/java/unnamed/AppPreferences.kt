/*
 * Exposes entries of the private "app_prefs" SharedPreferences file as Kotlin delegated
 * properties, handing that file and a JsonConverterHolder around the given JsonConverter to
 * PreferenceStore2. Primitive entries use the long, string and BooleanPreference delegates.
 * ObjectPreference stores a whole object under one key, given its class. Properties declared with
 * var can be reassigned; those declared with val are only read here.
 */
package unnamed

import android.content.Context
import android.location.Location
import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.PickUpType

class AppPreferences(
    context: Context,
    jsonConverter: JsonConverter
): PreferenceStore2(
    context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE),
    JsonConverterHolder(jsonConverter)
){
    val bootstrapVersion by long("bootstrap_version", 0L)
    var isFirstLaunch by BooleanPreference(sharedPreferences, "is_first_launch", true)
    /**
     * A plain in-memory field with no preference key behind it, so it starts at 0 on every new
     * instance.
     */
    var lastTimestamp: Long = 0L
    /**
     * apply runs prepare() on the delegate once, while the property is being created.
     */
    var lastMonopolyVersion by NullablePreference(sharedPreferences, "last_monopoly_version", null).apply { prepare() }
    var lastAdventTag by long("last_advent_tag", 0L)
    val bindId by string("bind_id")
    val cityId by string("city_id")
    var pickUpType by PreferenceStore2.ObjectPreference(sharedPreferences, "pick_up_type", PickUpType::class.java)
    val servicesProvider by string("servicesProvider")
    val pushToken by string("push_token")
    var inAppNotifications by PreferenceStore2.ObjectPreference(sharedPreferences, "inAppNotifications", InAppNotifications::class.java)
    /**
     * Declared val, so the stored Location is only read through this class.
     */
    val restaurantDistancesLocation by PreferenceStore2.ObjectPreference(
        sharedPreferences,
        "restaurantDistancesLocation",
        Location::class.java
    )

    var lastBigfestTag by long("last_bigfest_tag", 0L)

    var cartBindId by string("cart_bind_id")
    /**
     * Its default is null, unlike the other long entries, which default to 0L.
     */
    var lastRateTime by long("last_rate_time", null)
    var catalogOnBoardingNeeded by BooleanPreference(sharedPreferences, "catalog_on_boarding_needed", true)
    var checkoutOnBoardingNeeded by BooleanPreference(sharedPreferences, "checkout_on_boarding_needed", true)
    var faqCityId by string("faq_city_id")
    var mopOffersOnBoardingNeeded by BooleanPreference(sharedPreferences, "mop_offers_on_boarding_needed", true)
    var isAutoCityEnabled by BooleanPreference(sharedPreferences, "is_auto_city_enabled", false)
    var isMonopolySoundEnabled by BooleanPreference(sharedPreferences, "is_monopoly_sound_enabled", true)
    var isMonopolyVibrationEnabled by BooleanPreference(sharedPreferences, "is_monopoly_vibration_enabled", true)

    val availableAppVersion by string(key = "available_app_version")
}
