/*
 * Enumerates three onboarding launch outcomes: LAUNCH_NOW, PENDING and NEVER.
 */
package ru.ralnotra.android.domain.monopoly

enum class MonopolyOnboardingLaunchEvent {
    LAUNCH_NOW,
    PENDING,
    NEVER
}
