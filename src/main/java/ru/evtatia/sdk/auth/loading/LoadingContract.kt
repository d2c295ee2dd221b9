package ru.evtatia.sdk.auth.loading

/** What the loading step is told: the process to run and the API's answers. */
abstract class LoadingEvent
