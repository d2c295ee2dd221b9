package ru.ralnotra.android.analytics

/**
 * builder factory to instantiate an [AnalyticsComponent] instance
 */
fun AnalyticsComponent.Companion.builder(): AnalyticsComponent.Builder =
    DaggerAnalyticsComponentImpl.builder()
