/*
 * Two modes: the advent onboarding must be displayed, or is ignored.
 */
package ru.ralnotra.android.common.model.advent

enum class AdventOnboardingDisplayMode {

    MUST_DISPLAY,

    IGNORE
}
