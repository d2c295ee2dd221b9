/*
 * Lists the two bigfest onboarding display modes: must display, or ignore.
 */
package ru.ralnotra.android.common.model.bigfest

enum class BigfestOnboardingDisplayMode {
    MUST_DISPLAY,
    IGNORE;
}
