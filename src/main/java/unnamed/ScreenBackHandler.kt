/*
 * Marker interface that joins BackPressHandler and ListenerBase and adds no members of its own.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler

interface ScreenBackHandler: BackPressHandler, ListenerBase
