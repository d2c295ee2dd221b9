/*
 * Stateless singleton subtype of Failure.FeatureFailure, so every use is the same instance.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure

object FeatureUnavailableFailure : Failure.FeatureFailure()
