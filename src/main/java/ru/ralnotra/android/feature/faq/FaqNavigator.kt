/*
 * Navigation actions for the FAQ screens, on top of back navigation.
 */
package ru.ralnotra.android.feature.faq

import ru.ralnotra.android.common.coupling.BackNavigator

interface FaqNavigator : BackNavigator {
    fun goToFaqContent(categoryId: String, contentId: String)
    fun goToFaqDescription(descriptionId: Long)
}
