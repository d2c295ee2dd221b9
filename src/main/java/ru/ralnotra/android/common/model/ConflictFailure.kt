/*
 * Failure subtype whose cases are the singletons Empty and Invalid.
 */
package ru.ralnotra.android.common.model

sealed class ConflictFailure : Failure() {
    object Empty : ConflictFailure()
    object Invalid : ConflictFailure()
}
