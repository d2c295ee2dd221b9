/*
 * Navigation contract for onboarding pages that adds nothing to UpNavigator.
 */
package ru.ralnotra.android.feature.onboarding.pages

import ru.ralnotra.android.common.coupling.UpNavigator

interface OnboardingPagesNavigator : UpNavigator
