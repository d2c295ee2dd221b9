/*
 * Turns the checkout state into the pick-up info shown for the selected pick-up type, as LiveData.
 * Each time the state or the validation trigger changes, the entry function picks a builder from
 * the selected type. The counter, parking, table and night-window builders each emit one computed
 * value. The McAuto builder also combines the restaurant schedule and the clearing minutes, and
 * works out a ready time on a calendar shifted to the restaurant's city. A single shared null
 * source is used whenever nothing should be shown, and each builder throws if the selected type
 * does not match the builder.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.toTimeInMillis
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase
import ru.ralnotra.android.feature.ordering.R

/**
 * One shared instance that holds null. It is returned for non-restaurant states, unsupported types
 * and closed McAuto, so observers then receive null. It is lazy, so it is only created on first
 * use.
 */
private val staticNullInfoSource: LiveData<CheckoutPickUpInfo?> by lazy {
    MutableLiveData<CheckoutPickUpInfo?>(null)
}

/**
 * switchMap replaces the inner source on every new (state, event) pair, so a McAuto source built
 * for an older state stops feeding the result once the state or trigger changes.
 */
fun createCheckoutPickUpInfoSource(
    rootData: LiveData<CheckoutState>,
    validationTrigger: LiveData<Event<Unit?>>,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getClearingTimeMinutesUseCase: GetClearingTimeMinutesUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase
): LiveData<CheckoutPickUpInfo?> =
    rootData.combineLatest(validationTrigger).switchMap { (state, event) ->
        if (state is CheckoutState.Restaurant) {
            // The event is consumed here, so needValidation is true only when consume() returns
            // non-null. A missing event also gives false, which leaves the parking and table items
            // without the empty marker.
            val needValidation = event?.consume() != null
            when (state.selectedPickUpType?.type) {
                is PickUpType.AtCounter -> liveData {
                    emit(createAtCounterSelectedItem(state))
                }
                is PickUpType.AtParking -> liveData {
                    emit(createAtParkingSelectedItem(state, needValidation))
                }
                is PickUpType.AtTable -> liveData {
                    emit(createAtTableSelectedItem(state, needValidation))
                }
                // McAuto returns its own LiveData, not a single emitted value, because its text
                // also depends on the schedule and clearing-time sources.
                PickUpType.McAuto ->
                    createMcAutoDescriptionSource(
                        state,
                        getRestaurantScheduleUseCase,
                        getClearingTimeMinutesUseCase,
                        getUtcTimeUseCase
                    )
                PickUpType.NightWindow ->
                    liveData { emit(createNightWindowDescriptionSource(state)) }
                // A FromCell selection or no selection shows nothing.
                PickUpType.FromCell, null -> staticNullInfoSource
            }
        } else {
            staticNullInfoSource
        }
    }

/**
 * Collects every AtCounter variant that is open now and allowed for the cart, and returns null
 * when the selected variant is not among them. Otherwise it builds a switchable label or a warning
 * label, depending on how many variants are available.
 */
private fun createAtCounterSelectedItem(restaurant: CheckoutState.Restaurant): CheckoutPickUpInfo? =
    restaurant.selectedPickUpType?.let { selectedPickUpType ->
        (selectedPickUpType.type as? PickUpType.AtCounter
            ?: throw IllegalArgumentException(
                "PickUpTypeInfo type field has wrong value. Need PickUpType.AtCounter"))
            .let { atCounterType ->
                val availableAtCounterTypes = restaurant.pickUpTypes
                    .map { pickUpTypeInfo ->
                        if (pickUpTypeInfo.isOpenNow && pickUpTypeInfo.isAvailableForProductsInCart) {
                            // The safe cast turns non-counter types into null, and filterNotNull
                            // then removes them, so the list holds only AtCounter values.
                            pickUpTypeInfo.type as? PickUpType.AtCounter
                        } else {
                            null
                        }
                    }.filterNotNull()
                if (availableAtCounterTypes.isNotEmpty()
                    && availableAtCounterTypes.contains(atCounterType)
                ) {
                    // Example: InBag and OnTray are both open and available, so the size is 2 and
                    // the item gets the switch icon and is clickable. With only InBag, the item
                    // shows the take-away-only warning and cannot be clicked.
                    val isSwitchable = availableAtCounterTypes.size > 1
                    val warningText = ResourceString(
                        when (atCounterType) {
                            // The when has no else branch, so it covers exactly these two
                            // AtCounter variants. Adding a variant requires a new branch here.
                            PickUpType.AtCounter.InBag -> R.string.feature_ordering_pick_up_on_counter_take_away_only
                            PickUpType.AtCounter.OnTray -> R.string.feature_ordering_pick_up_on_counter_in_restaurant_only
                        }
                    )
                    CheckoutPickUpInfo.StandardPickUpItem(
                        item = SelectedItem(
                            label =
                            if (isSwitchable)
                                Label.WithIcon(
                                    iconRes = R.drawable.feature_ordering_pick_up_ic_at_counter_switch,
                                    text = ResourceString(R.string.feature_ordering_checkout_pick_up_on_counter_switch)
                                )
                            else Label.Warning(warningText),
                            description = ResourceString(
                                R.string.feature_ordering_checkout_pick_up_footer_on_counter,
                                arrayOf(selectedPickUpType.openTime.toString())
                            ),
                            isClickable = availableAtCounterTypes.size > 1
                        )
                    )
                } else {
                    null
                }
            }
    }

/**
 * Returns null unless the selected parking type is open now and allowed for the cart. The label
 * text depends on which of number, plate and colour are set. The description, and the empty marker
 * shown during validation, depend on isFilled().
 */
private fun createAtParkingSelectedItem(restaurant: CheckoutState.Restaurant, needValidation: Boolean): CheckoutPickUpInfo? =
    restaurant.selectedPickUpType?.let { selectedPickUpType ->
        (selectedPickUpType.type as? PickUpType.AtParking
            ?: throw IllegalArgumentException(
                "PickUpTypeInfo type field has wrong value. Need PickUpType.AtParking"))
            .let { atParkingType ->
                if (selectedPickUpType.isOpenNow && selectedPickUpType.isAvailableForProductsInCart) {
                    val number = atParkingType.number
                    val plate = atParkingType.plate
                    val color = atParkingType.color
                    CheckoutPickUpInfo.StandardPickUpItem(
                        item = SelectedItem(
                            label = Label.WithIcon(
                                R.drawable.feature_ordering_pick_up_ic_at_parking,
                                if (plate != null && color != null) {
                                    // Plate and colour are both required for a detailed label.
                                    // Example: number, plate and colour set gives the number
                                    // string with all three. Plate and colour without a number
                                    // gives the number1 string with two arguments.
                                    if (number != null) {
                                        ResourceString(
                                            R.string.feature_ordering_checkout_pick_up_at_parking_number,
                                            arrayOf(number, plate, ResourceString(color.nameResId))
                                        )
                                    } else {
                                        ResourceString(
                                            R.string.feature_ordering_checkout_pick_up_at_parking_number1,
                                            arrayOf(plate, ResourceString(color.nameResId))
                                        )
                                    }
                                } else {
                                    // If plate or colour is missing, the generic parking label is
                                    // used, whatever the number is.
                                    ResourceString(R.string.feature_ordering_pick_up_at_parking)
                                }
                            ),
                            description = if(!atParkingType.isFilled()) {
                                // The input-empty hint shows the open time. When isFilled() is
                                // false and validation was requested, isEmpty below is also true.
                                ResourceString(
                                    R.string.feature_ordering_pick_up_at_parking_input_empty,
                                    arrayOf(selectedPickUpType.openTime.toString())
                                )
                            } else {
                                ResourceString(
                                    R.string.feature_ordering_checkout_pick_up_footer_other,
                                    arrayOf(selectedPickUpType.openTime.toString())
                                )
                            },
                            isEmpty = needValidation && !atParkingType.isFilled()
                        )
                    )
                } else {
                    null
                }
            }
    }

/**
 * Returns null unless the selected table type is open now and allowed for the cart. Otherwise it
 * checks the entered number against the restaurant's table numbers and builds the label and
 * description from that check.
 */
private fun createAtTableSelectedItem(restaurant: CheckoutState.Restaurant, needValidation: Boolean): CheckoutPickUpInfo? =
    restaurant.selectedPickUpType?.let { selectedPickUpType ->
        (selectedPickUpType.type as? PickUpType.AtTable
            ?: throw IllegalArgumentException(
                "PickUpTypeInfo type field has wrong value. Need PickUpType.AtTable"))
            .let { atTableType ->
                if (selectedPickUpType.isOpenNow && selectedPickUpType.isAvailableForProductsInCart) {
                    // The same tableNumbers value is read again below to show the allowed bounds
                    // when the check fails.
                    val isValid = atTableType.isTableAvailable(restaurant.restaurant.restaurant.tableNumbers)
                    // isBlank treats an input of only spaces as empty, the same as an empty
                    // string.
                    val isInputEmpty = atTableType.number.isBlank()
                    CheckoutPickUpInfo.StandardPickUpItem(
                        item = SelectedItem(
                            label = Label.WithIcon(
                                R.drawable.feature_ordering_pick_up_ic_at_table,
                                if (isValid && !isInputEmpty) {
                                    ResourceString(
                                        R.string.feature_ordering_checkout_pick_up_at_table_number,
                                        arrayOf(atTableType.number)
                                    )
                                } else {
                                    ResourceString(R.string.feature_ordering_pick_up_at_table)
                                }
                            ),
                            description =
                            when {
                                // The description branches are checked in order: empty input comes
                                // first, so an empty entry never shows the range error.
                                isInputEmpty ->
                                    ResourceString(
                                        R.string.feature_ordering_pick_up_at_table_input_empty,
                                        arrayOf(selectedPickUpType.openTime)
                                    )

                                !isValid -> {

                                    // Example: table numbers 1 to 40 give an error text with 1 and
                                    // 40. If the restaurant has no table numbers, the parking-link
                                    // string is shown instead.
                                    restaurant.restaurant.restaurant.tableNumbers?.let { tableNumber ->
                                        ResourceString(
                                            R.string.feature_ordering_pick_up_at_table_input_error,
                                            arrayOf(tableNumber.first, tableNumber.last)
                                        )
                                    }
                                        ?: ResourceString(R.string.feature_ordering_pick_up_in_car_input_at_parking_link)
                                }

                                else -> ResourceString(
                                    R.string.feature_ordering_checkout_pick_up_footer_other,
                                    arrayOf(selectedPickUpType.openTime.toString())
                                )
                            },

                            isEmpty = needValidation && isInputEmpty
                        )
                    )
                } else {
                    null
                }
            }
    }

/**
 * Loads the schedule by restaurant id and combines it with the clearing minutes, so the text is
 * recomputed whenever either changes. If no type is selected, or the type is not open now or not
 * allowed for the cart, the result is the null source.
 */
private fun createMcAutoDescriptionSource(
    restaurant: CheckoutState.Restaurant,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getClearingTimeMinutesUseCase: GetClearingTimeMinutesUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase
): LiveData<CheckoutPickUpInfo?> =
    restaurant.selectedPickUpType?.let { pickUpType ->
        (pickUpType.type as? PickUpType.McAuto
            ?: throw IllegalArgumentException(
                "PickUpTypeInfo type field has wrong value. Need PickUpType.McAuto"))
            .let {
                val restaurantSchedule =
                    getRestaurantScheduleUseCase(restaurant.restaurant.id)
                combineLatest(
                    restaurantSchedule, getClearingTimeMinutesUseCase()
                ).switchMap { (schedule, minutes) ->
                    val interval = schedule?.availableNow?.interval
                    if (pickUpType.isOpenNow && pickUpType.isAvailableForProductsInCart) {
                        liveData {
                            // Current UTC time, shifted to the restaurant city's offset, so all
                            // DayTime comparisons below use local restaurant time.
                            val calendar = getUtcTimeUseCase().apply {
                                offsetToCityOf(restaurant.restaurant)
                            }
                            val now = calendar.timeInMillis
                            // The earlier of the menu interval close and the pick-up type close
                            val timeTypeClose = interval?.let { dayInterval ->
                                if (dayInterval.close.toTimeInMillisInFuture(calendar) <
                                    pickUpType.openTime.toTimeInMillisInFuture(calendar)
                                ) {
                                    dayInterval.close
                                } else {
                                    pickUpType.openTime
                                }
                            } ?: pickUpType.openTime
                            // Clearing minutes in milliseconds. For example, 15 minutes gives
                            // 900000.
                            val timeToCompareWith = minutes * 60 * 1000L
                            val timeTypeCloseInFuture = timeTypeClose.toTimeInMillisInFuture(calendar)
                            // Example: now 12:00, closing 22:00 and 15 minutes leaves a 10-hour
                            // gap, which is at least 15 minutes, so 12:15 is shown. With closing
                            // at 12:10 the gap is only 10 minutes, so 12:10 is shown instead.
                            val mcAutoCloseTime =
                                if (timeTypeCloseInFuture - now >= timeToCompareWith) {
                                    // This moves the shared calendar forward, so it must stay
                                    // after every toTimeInMillisInFuture call that reads the
                                    // calendar.
                                    calendar.add(Calendar.MINUTE, minutes)
                                    DayTime(
                                        h = calendar.get(Calendar.HOUR_OF_DAY),
                                        m = calendar.get(Calendar.MINUTE)
                                    )
                                } else {
                                    timeTypeClose
                                }
                            emit(
                                CheckoutPickUpInfo.McAutoPickUpItem(
                                    ResourceString(
                                        R.string.feature_ordering_checkout_pick_up_footer_at_mc_auto,
                                        arrayOf(mcAutoCloseTime.toString())
                                    )
                                )
                            )
                        }
                    } else {
                        // A closed or unavailable McAuto shows nothing, even while the schedule
                        // and minutes keep updating.
                        staticNullInfoSource
                    }
                }
            }
    } ?: staticNullInfoSource

/**
 * Emits a fixed night-window text, or null when no type is selected. It throws if the selected
 * type is not NightWindow.
 */
private fun createNightWindowDescriptionSource(restaurant: CheckoutState.Restaurant): CheckoutPickUpInfo? =
    restaurant.selectedPickUpType?.let { pickUpType ->
        (pickUpType.type as? PickUpType.NightWindow
            ?: throw IllegalArgumentException(
                "PickUpTypeInfo type field has wrong value. Need PickUpType.NightWindow"))
            .let {
                CheckoutPickUpInfo.NightWindowPickUpItem(
                    ResourceString(R.string.feature_ordering_checkout_pick_up_footer_at_night_window),
                )
            }

    }

/**
 * Converts the DayTime to milliseconds on the calendar's day. If the result is earlier than the
 * calendar's time, one day is added. Example: at 23:00 a closing time of 01:00 becomes 01:00 on
 * the next day, so it compares as later than now.
 */
private fun DayTime?.toTimeInMillisInFuture(calendar: Calendar): Long =
    calendar.timeInMillis.let { now ->
        toTimeInMillis(calendar).let { timeInMillis ->
            if (timeInMillis < now) {
                timeInMillis + TimeUnit.DAYS.toMillis(1)
            } else {
                timeInMillis
            }
        }
    }
