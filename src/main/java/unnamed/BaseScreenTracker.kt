package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

/**
 * База для трекеров экранов. Умеет трекать открытие экрана.
 */
abstract class BaseScreenTracker(
    protected val analytics: AnalyticsTracker,
) : LifecycleViewModel(), ScreenModel {

    /**
     * @inheritDoc
     */
    override fun getParams(): MutableMap<String, Any>? {
        return null
    }

    /**
     * Получить расширенный набор параметров событий экрана.
     *
     * @return набор расширенных параметров.
     */
    open fun getExtraParams(): Map<String, Any> {
        // By default no extra parameters are added.
        return defaultParams
    }

    /**
     * Набор параметров по умолчанию.
     */
    private val defaultParams: Map<String, Any> = emptyMap()

    /**
     * @inheritDoc
     */
    override fun trackView() {
        // Extra parameters are added after screen_name, so an extra "screen_name" key replaces the
        // screen name.
        analytics.trackEvent(
            "view_screen",
            mapOf(
                "screen_name" to getScreenName()
            ) + getExtraParams()
        )
    }
}
