package ru.evtatia.sdk.auth.api.model

/** The failure that carries this error to the screens. */
fun ProcessError.toFailure(): Failure = FeatureFailure(this)
