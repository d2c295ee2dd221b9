/*
 * Maps the "features" object to a nullable map from key to FeatureFlag.
 */
package ru.ralnotra.android.datasource.api.model.response

import unnamed.FeatureFlag

data class FeatureFlagsResponse(
    val features: Map<String, FeatureFlag>?
)
