/*
 * Wraps an AdventRepository in a read-only property.
 */
package unnamed

import ru.ralnotra.android.domain.advent.AdventRepository

class ValueHolder(val value: AdventRepository)
