/*
 * Version number that the onboarding use case posts to lastMonopolyVersion.
 */
package ru.ralnotra.android.domain.monopoly

const val MONOPOLY_VERSION = 3
