/*
 * Kinds of recommendation list; each list's id embeds the name.
 */
package ru.ralnotra.android.feature.ordering.product

enum class RecommendationType {
    RECOMMENDED_MC_COMBO,
    PERSONALIZED
}
