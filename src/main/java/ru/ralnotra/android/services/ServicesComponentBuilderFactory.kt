/*
 * Lets callers get a builder through ServicesComponent.builder() without naming the Dagger class.
 */
package ru.ralnotra.android.services

fun ServicesComponent.Companion.builder(): ServicesComponent.Builder {
    return DaggerServicesComponentImpl.builder()
}
