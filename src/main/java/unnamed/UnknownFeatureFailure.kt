/*
 * A single shared feature failure instance that carries no data of its own.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure

object UnknownFeatureFailure : Failure.FeatureFailure()
