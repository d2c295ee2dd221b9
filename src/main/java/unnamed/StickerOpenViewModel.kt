/*
 * Base view model for a sticker-opening screen. It feeds content-holder values into
 * onStickerOpened, reports screen analytics, and loads a sticker change result. The first
 * loadStickerSource call creates a liveData source that calls stickerUseCase, then attaches it to
 * prizeLiveData, which routes errors to onError and successes to onSuccess. While
 * stickerChangeSource is non-null, later calls reuse that source instead of calling the use case
 * again. Subclasses supply loadingLiveData and onStickerOpened.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

abstract class StickerOpenViewModel(
    application: Application,
    screenName: String?,
    val analytics: AnalyticsTracker,
    val stickerUseCase: StickerChangeUseCase,
    contentHolder: ContentHolder2
) : BaseViewModel(application), ScreenModel {

    abstract val loadingLiveData: MutableLiveData<Boolean>
    abstract fun onStickerOpened(sticker: MonopolySticker)

    val screenAnalytics = ScreenViewEvent(analytics, screenName)
    val flagLiveData = MutableLiveData<Boolean>()
    val stickerState = MutableLiveData<MonopolySticker>()
    val prizeLiveData = MediatorLiveData<MonopolyPrize>()
    var stickerChangeSource: LiveData<Result<StickerChangeInfo>>? = null
    var city: String? = null

    init {
        // Each value from the content holder goes to the abstract onStickerOpened, with this view
        // model as the lifecycle owner.
        contentHolder.content.liveData.observe(this, Observer(this::onStickerOpened))
    }

    override val screenParams: Map<String, Any>?
        get() = null

    override fun resetAnalytics() {
        screenAnalytics.resetAnalytics()
    }

    override val screenName: String get() {
        return screenAnalytics.screenName
    }

    open fun openSticker() {
        stickerState.value?.let { sticker ->
            loadStickerSource(sticker, false)
        } ?: run {
            // Without a current sticker, nothing loads; an Invalid conflict failure is posted to
            // errorEvent instead.
            errorEvent.value = Event(errorOf(ConflictFailure.Invalid))
        }
    }

    fun trackButtonClick(clickButton: String) {
        analytics.trackEvent(
            "mnp_prize_click_btn",
            mutableMapOf<String, Any>().apply {
                put("screen_name", screenAnalytics.screenName)
                // city is added only when non-null, so the event map has two or three entries.
                city?.let { put("city", it) }
                put("click_btn", clickButton)
            }
        )
    }

    fun loadStickerSource(sticker: MonopolySticker, silent: Boolean) {
        stickerChangeSource.let {
            if (it == null) {
                // Silent loads leave the loading flag untouched, and the same silent value is
                // passed to onError or onSuccess.
                if (!silent) {
                    loadingLiveData.value = true
                }
                // The use case runs once the liveData builder becomes active, which happens when
                // prizeLiveData has an active observer.
                stickerChangeSource = liveData {
                    emit(stickerUseCase(IdParams(sticker.id)))
                }
                prizeLiveData.addSource(stickerChangeSource!!) {
                    if (it is Result.Error) {
                        onError(it.failure, silent)
                    } else if (it is Result.Success<StickerChangeInfo>) {
                        onSuccess(it.data, silent)
                    }
                }
            } else if (silent == false && loadingLiveData.value != true) {
                loadingLiveData.value = true
                // The source must be removed first, because MediatorLiveData.addSource rejects a
                // source that is already registered with a different observer.
                prizeLiveData.removeSource(it)
                prizeLiveData.addSource(it) {
                    if (it is Result.Error) {
                        onError(it.failure, false)
                    } else if (it is Result.Success<StickerChangeInfo>) {
                        onSuccess(it.data, false)
                    }
                }
            }
        }
    }
}
