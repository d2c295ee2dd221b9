package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

/**
 * The application a sign-in is finished for, which the finishing route carries to its screen;
 * none of its callers reads a member of it yet.
 */
@Serializable
class ApplicationInfo
