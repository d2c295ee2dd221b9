package ru.evtatia.sdk.core_api

/**
 * The body of an error answer; each kind of error is a subclass.
 */
abstract class ApiErrorBodyResponse
