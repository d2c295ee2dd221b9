/*
 * Backs the Monopoly non-food prize screen. A prize id drives the sticker LiveData, from which the
 * header and detail streams are mapped, while screen analytics come from the delegated
 * ScreenViewEvent. Navigation requests are throttled and zipped with the conditions link, so a
 * request produces a target only when the link has loaded. The form button logs a click and then
 * hands a navigation payload to the caller.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.monopoly.MonopolyRepository
import ru.ralnotra.android.feature.monopoly.form.FormMode

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result

class MonopolyNonFoodPrizeViewModel(
  val analytics: AnalyticsTracker,
  val repository: MonopolyRepository,
  application: Application,
  conditionsLinkProvider: ConditionsLinkProvider,
  screenEvents: Analytics
) : LifecycleAndroidViewModel(application), ScreenModel by ScreenViewEvent(analytics, "MonopolyNonFoodPrize") {

  /**
   * When set, it is added to the form_button event under the key city.
   */
  var city: String? = null

  private val mutablePrizeId = MutableLiveData<String>()
  val prizeSticker = mutablePrizeId.switchMap(CaseDispatchFunction(this, 3))

  val prizeHeader = prizeSticker.map(SuccessEventMapper(0))
  val prizeDetails = prizeSticker.map(ResultEventMapper(1))

  private val mutableNavigation = MutableLiveData<Event<Unit>>()
  /**
   * The emitted Event carries conditions.data only when consume() returns a non-null value and the
   * link result is Success; every other case emits Event(null), which observers must handle.
   */
  val navigationEvents = mutableNavigation.throttleNavigationEvent(viewModelScope)
    .zip(conditionsLinkProvider.observeConditionsLink()) { event, conditions ->
      if (event.consume() != null && conditions is Result.Success<*>) Event(conditions.data) else Event(null)
    }

  init {
    screenEvents.source.observeScreenEvents().observe(this, MonopolyEventHandler(this, 2))
  }

  /**
   * No extra arguments are attached to screen analytics.
   */
  override val screenAnalyticsArguments get() = null

  /**
   * Does nothing unless the current sticker has a non-null id, code, claimStatus, meta and
   * meta.stickerCode. Only formType may be missing, in which case null is passed to
   * FormMode.fromValue. Analytics are sent before onNavigate is called.
   */
  fun onFormButtonClick(onNavigate: (FormNavigationData2) -> Unit) {
    val state = prizeSticker.value ?: return
    val id = state.sticker.id ?: return
    val state1 = prizeSticker.value ?: return
    val code = state1.sticker.code ?: return
    val state2 = prizeSticker.value ?: return
    val claimStatus = state2.sticker.claimStatus ?: return
    val state3 = prizeSticker.value ?: return
    val meta = state3.sticker.meta ?: return
    val stickerCode = meta.stickerCode ?: return
    val state4 = prizeSticker.value
    val meta1 = state4?.sticker?.meta
    val formType = meta1?.formType
    val formMode = FormMode.fromValue(formType)
    analytics.trackEvent(
      "form_button", mutableMapOf(
        Pair("screen_name", getScreenName()),
        Pair("view_clicked", true)
      ).apply {
        city?.let {
          set("city", it)
        }
      })
    onNavigate(
      FormNavigationData2(
        id,
        code,
        claimStatus,
        stickerCode,
        formMode
      )
    )
  }
}
