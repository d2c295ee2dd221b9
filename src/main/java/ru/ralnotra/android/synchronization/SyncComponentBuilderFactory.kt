/*
 * Exposes the Dagger-generated component builder through SynchronizationComponent's companion
 * object.
 */
package ru.ralnotra.android.synchronization

fun SynchronizationComponent.Companion.builder(): SynchronizationComponent.Builder {
    return DaggerSynchronizationComponentImpl.builder()
}
