/*
 * A stateless singleton failure value, a subtype of Failure.FeatureFailure.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.model.Failure

object BlockUnavailable : Failure.FeatureFailure()
