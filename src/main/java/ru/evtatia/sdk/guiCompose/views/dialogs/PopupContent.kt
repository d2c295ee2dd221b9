/*
 * Describes what a popup dialog can show as a closed set of variants that share an optional image,
 * title, description, action label and hide label, all null by default. PromoContent holds only
 * these shared fields, while ListContent and TitleListContent also carry an optional list of rows
 * whose click callbacks receive an Int.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.ui.graphics.painter.Painter

/**
 * Being sealed, every implementation sits in this file, so a when over PopupContent can cover all
 * three variants without an else branch.
 */
sealed interface PopupContent {
    val image: Painter?
    val title: String?
    val description: String?
    val actionText: String?
    val hideText: String?

    data class PromoContent(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null
    ) : PopupContent

    data class ListContent(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
        val content: List<ListItem>? = null
    ) : PopupContent

    data class TitleListContent(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
        val content: List<TitleListItem>? = null
    ) : PopupContent

    data class ListItem(
        val value: CharSequence,
        val onClick: ((Int) -> Unit)? = null
    )

    /**
     * Unlike the popup's own image, a row's image is required; subtitle and each click handler may
     * be left null on their own.
     */
    data class TitleListItem(
        val image: Painter,
        val title: CharSequence,
        val onTitleClick: ((Int) -> Unit)? = null,
        val subtitle: CharSequence? = null,
        val onSubtitleClick: ((Int) -> Unit)? = null
    )
}
