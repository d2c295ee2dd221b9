/*
 * A singleton FeatureFailure, so every reference points to the same instance.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure

object GenericFeatureFailure: Failure.FeatureFailure()
