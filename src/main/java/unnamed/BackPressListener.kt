/*
 * Marker interface that adds nothing to BackPressHandler except its own type.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler

interface BackPressListener : BackPressHandler
