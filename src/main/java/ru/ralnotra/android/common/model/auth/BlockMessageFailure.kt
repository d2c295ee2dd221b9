package ru.ralnotra.android.common.model.auth

import ru.ralnotra.android.common.model.Failure

/**
 * The server refused the request with a message to show as it is (a blocked number or profile).
 */
data class BlockMessageFailure(val message: String) : Failure.FeatureFailure()
