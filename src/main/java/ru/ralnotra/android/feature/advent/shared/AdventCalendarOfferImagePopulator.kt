/*
 * Fills one advent calendar cell from an offer. Glide loads the offer's image into the image view,
 * the text view shows the bound date, and both views are dimmed once the offer has expired.
 */
package ru.ralnotra.android.feature.advent.shared

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

fun populateAdventOfferImage(offer: AdventCalendarOffer, requestManager: RequestManager, imageView: ImageFilterView, tvDate: TextView) {
    val context = imageView.context
    val isExpired = offer.isExpired
    val imagePartner = offer.partnerInfo
    // A partner offer always uses the partner's image, even when that image is null; the calendar
    // cell image is used only without partner info.
    val imageLink = if (imagePartner != null) {
        imagePartner.image?.selectUrl(context)
    } else {
        offer.imageCalendarCell?.selectUrl(context)
    }
    @DrawableRes val placeholder = if (isExpired) R.drawable.img_feature_advent_thumbnail_sad
    else {
        R.drawable.img_feature_advent_thumbnail_normal
    }
    requestManager.load(imageLink).placeholder(placeholder).into(imageView)
    tvDate.text = offer.boundDate.formattedDayMonth
    tvDate.setTextColor(
        requireNotNull(
            if (imagePartner != null) {
                ContextCompat.getColorStateList(context, R.color.feature_advent_calendar_date_color_partner)
            } else {
                ContextCompat.getColorStateList(context, R.color.feature_advent_calendar_date_color_normal)
            }
        )
    )
    // Expired offers draw at 0.3 opacity and use the sad placeholder.
    val alpha = if (isExpired) 0.3f
    else {
        1.0f
    }
    imageView.alpha = alpha
    tvDate.alpha = alpha
    imageView.setBackgroundResource(R.drawable.img_feature_advent_calendar_day_back)
}
