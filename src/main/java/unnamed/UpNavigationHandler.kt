package unnamed

import ru.ralnotra.android.common.coupling.UpNavigator

/**
 * Marker interface для обработки навигации вверх.
 */
interface UpNavigationHandler : UpNavigator
