/*
 * Fills an order snippet view from the current status of the active order: title, subtitle, number
 * badge, empty badge and progress bar. bindOrderSnippet first works out which parts are visible,
 * then passes those flags to applyBadgeLayout at the end, so the ConstraintLayout constraints
 * match what is shown. In each pair, applyBadgeLayout sets one end or bottom constraint and clears
 * the other, so two conflicting constraints never stay active together.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.R

object OrderSnippetBinder {
    fun bindOrderSnippet(views: OrderSnippetViews, data: ActiveOrderSnippetData) = with(views) {
        val order = data.order
        val currentStatus = order.getCurrentStatusDetails()

        val presentation = order.getDeliveryBadge()

        // progress may come as a percentage or as a fraction
        val progress: Float? = currentStatus?.progress?.toFloat()?.let {
            (if (it > 1f) it / 100f else it).coerceIn(0f, 1f)
        }
        // Progress shows only when there is a value and the status does not hide it; a null
        // progressHidden counts as not hidden.
        val isProgressVisible = progress != null && currentStatus?.progressHidden != true

        val badgeInfo = presentation.badge as? SnippetPresentation.Badge.NumberBadge
        val shouldShowBadge = badgeInfo != null
        // hasBadge is true for both the number badge and the empty badge, so the container shows
        // for either while only the matching child view is visible.
        val hasBadge = presentation.badge != SnippetPresentation.Badge.BadgeHidden

        titleView.text = currentStatus?.title.orEmpty()

        updateSubtitle(
            views = views,
            primarySubtitle = currentStatus?.subtitle,
            statusSubtitlePrimary = null
        )

        badgeView.text = badgeInfo?.text.orEmpty()
        badgeView.isVisible = shouldShowBadge

        badgeEmptyView.isVisible = presentation.badge == SnippetPresentation.Badge.BadgeEmpty
        badgeContainer.isVisible = hasBadge

        progressView.isVisible = isProgressVisible
        // When progress is missing, the bar is reset to 0 instead of keeping whatever value it
        // held before.
        progressView.setProgress((progress ?: 0f))

        applyBadgeLayout(views, hasBadge, isProgressVisible)
    }

    fun updateSubtitle(
        views: OrderSnippetViews,
        primarySubtitle: String?,
        statusSubtitlePrimary: String?
    ) = with(views) {
        subtitleView.apply {
            // A blank primary part is dropped and the rest are joined with a space, so ("Ready",
            // null) gives "Ready"; with no parts left the text is empty and the view is hidden.
            text = listOfNotNull(
                primarySubtitle.takeUnless { it.isNullOrBlank() },
                statusSubtitlePrimary
            ).joinToString(" ")
            isGone = text.isBlank()
        }
        // The divider copies the subtitle's visibility, so this must run after isGone has been set
        // above.
        subtitleDivider.isVisible = subtitleView.isVisible
    }

    fun applyBadgeLayout(
        views: OrderSnippetViews,
        hasBadge: Boolean,
        hasProgress: Boolean
    ) = with(views) {
        val contentParams = contentView.layoutParams as LayoutParams
        // With a badge, the content ends at the badge container; without one, it ends at the
        // parent. The other end constraint is unset, and the margin grows from offset_8 to
        // offset_10.
        contentParams.endToStart = if (hasBadge) R.id.badgeContainer else LayoutParams.UNSET
        contentParams.endToEnd = if (hasBadge) LayoutParams.UNSET else LayoutParams.PARENT_ID
        contentParams.marginEnd = root.resources.getDimensionPixelSize(
            if (hasBadge) R.dimen.offset_10 else R.dimen.offset_8
        )
        contentView.layoutParams = contentParams

        val progressParams = progressView.layoutParams as LayoutParams
        progressParams.endToStart = if (hasBadge) R.id.badgeContainer else LayoutParams.UNSET
        progressParams.endToEnd = if (hasBadge) LayoutParams.UNSET else LayoutParams.PARENT_ID
        progressParams.marginEnd = root.resources.getDimensionPixelSize(
            if (hasBadge) R.dimen.offset_10 else R.dimen.offset_8
        )
        progressView.layoutParams = progressParams

        val contentBottomOffset = root.resources.getDimensionPixelSize(R.dimen.offset_12)
        val contentBottomParams = contentView.layoutParams as LayoutParams
        // The content is pinned to the parent bottom only when no progress bar is shown; the
        // offset_12 bottom margin is applied in both cases.
        contentBottomParams.bottomToBottom = if (!hasProgress) LayoutParams.PARENT_ID else LayoutParams.UNSET
        contentBottomParams.bottomMargin = contentBottomOffset
        contentView.layoutParams = contentBottomParams

        // The badge container's bottom constraint and margin are cleared on every bind.
        val badgeParams = badgeContainer.layoutParams as LayoutParams
        badgeParams.bottomToBottom = LayoutParams.UNSET
        badgeParams.bottomMargin = 0
        badgeContainer.layoutParams = badgeParams
    }
}
