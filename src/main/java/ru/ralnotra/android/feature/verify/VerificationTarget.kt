/*
 * Names the flow a verification belongs to; it is passed back when the verification closes.
 */
package ru.ralnotra.android.feature.verify

enum class VerificationTarget {
    AUTH,
    CHANGE_PHONE,
    DELETE_PROFILE
}
