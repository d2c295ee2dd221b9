/*
 * Immutable holder of consent UI data, with generated equality and copy.
 */
package unnamed

import ru.ralnotra.android.feature.consents.ConsentsDataUI

public data class ShowConsents(val data: ConsentsDataUI)
