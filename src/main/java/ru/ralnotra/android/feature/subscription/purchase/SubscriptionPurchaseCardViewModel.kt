package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.Link

/**
 * The second argument is false for this rules document link.
 */
private val RULES_LINK = Link("https://fastfood.example/subscription.pdf", false)
