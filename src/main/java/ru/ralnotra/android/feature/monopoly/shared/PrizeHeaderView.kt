/*
 * Shows a PrizeHeader. Assigning prizeHeader loads its images through Glide and fills in the
 * title, description, partner block and legal note. init inflates the layout, finds the required
 * children and creates the Glide RequestManager that the setter uses, so the property should only
 * be assigned after construction.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import unnamed.NullPointerFailures
import com.bumptech.glide.RequestManager
import unnamed.PrizeHeaderViews
import androidx.viewbinding.ViewBindings
import ru.ralnotra.android.common.ui.toVisible
import unnamed.setFormattedText

class PrizeHeaderView constructor(
    context: Context, attributeSet: AttributeSet?
): ConstraintLayout(context, attributeSet, 0) {

    private val views: PrizeHeaderViews
    private val imageLoader: RequestManager

    /**
     * The null initializer sets the backing field without running the setter, so imageLoader need
     * not exist yet.
     */
    var prizeHeader: PrizeHeader? =null
        set(value) {
            field = value
            // A null header or image passes a null URL to Glide; the placeholder is attached to
            // this load either way.
            imageLoader.load(value?.image?.selectUrl(resources.displayMetrics))
                .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder_large)
                .into(views.ivImage)
            views.tvTitle.text = value?.title
            views.tvDescription.text = value?.description

            var partnerLoaded = false
            value?.partnerInfo?.let {
                val partnerName = it.name
                views.tvPartnerName.text = partnerName
                // An empty or null name removes the name view with GONE.
                views.tvPartnerName.visibility = if (partnerName.isNullOrEmpty()) View.GONE else View.VISIBLE

                val logoImageUrl = it.logo?.selectUrl(resources.displayMetrics)
                imageLoader.load(logoImageUrl).into(views.ivPartner)
                // A missing logo URL uses INVISIBLE, so the logo view keeps its space while it is
                // hidden.
                views.ivPartner.visibility = if (logoImageUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // The partner container is shown only when the name or the logo ended up visible;
                // with no partnerInfo this flag stays false.
                partnerLoaded =
                    views.tvPartnerName.visibility == View.VISIBLE ||
                            views.ivPartner.visibility == View.VISIBLE
            }
            views.containerPartner.toVisible(partnerLoaded)
            // The legal view is shown only for a non-null legal string.
            views.tvLegalInfo.toVisible(value?.legal != null)
            views.tvLegalInfo.setFormattedText(value?.legal.toString())
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.findRequiredView(@IdRes id: Int): T =
        ViewBindings.findChildViewById<T>(this, id) ?: run {
            NullPointerFailures.fail("Missing required view with ID: ${resources.getResourceName(id)}")
            throw NullPointerException()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_monopoly_view_prize_header, this)
        val containerPartner: ConstraintLayout = findRequiredView(R.id.containerPartner)
        val ivImage: ImageView = findRequiredView(R.id.ivImage)
        val ivPartner: ImageView = findRequiredView(R.id.ivPartner)
        val tvDescription: TextView = findRequiredView(R.id.tvDescription)
        val tvLegalInfo: TextView = findRequiredView(R.id.tvLegalInfo)
        val tvPartnerName: TextView = findRequiredView(R.id.tvPartnerName)
        // The label is only required to be present in the layout.
        findRequiredView<TextView>(R.id.tvPartnerNameLabel)
        val tvTitle: TextView = findRequiredView(R.id.tvTitle)
        views = PrizeHeaderViews(
            this,
            containerPartner,
            ivImage,
            ivPartner,
            tvDescription,
            tvLegalInfo,
            tvPartnerName,
            tvTitle
        )
        // Created after views is assigned; the prizeHeader setter needs both.
        imageLoader = com.bumptech.glide.Glide.with(context)
    }

}
