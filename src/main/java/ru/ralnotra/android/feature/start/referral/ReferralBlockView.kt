/*
 * Shows the referral banner: an image card loaded with Glide and a link to the rules. Init
 * inflates the layout and checks that the required views exist. start stores the RequestManager
 * and both callbacks and wires the click listeners. The data setter loads the image through that
 * stored manager, so start must run first or no image is loaded.
 */
package ru.ralnotra.android.feature.start.referral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager
import ru.ralnotra.android.common.ui.widget.McCardView
import unnamed.NullPointerFailures
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.feature.start.databinding.FeatureStartReferralViewBinding
import android.view.View
import androidx.viewbinding.ViewBindings

class ReferralBlockView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: FeatureStartReferralViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_referral_view, this)
        // The card and the title are only required to be present in the layout
        ViewBindings.findChildViewById<View>(this, R.id.card_image) as McCardView?
            ?: missingView(R.id.card_image)
        val ivImage = ViewBindings.findChildViewById<View>(this, R.id.iv_image) as AppCompatImageView?
            ?: missingView(R.id.iv_image)
        val tvAbout = ViewBindings.findChildViewById<View>(this, R.id.tv_about) as AppCompatTextView?
            ?: missingView(R.id.tv_about)
        ViewBindings.findChildViewById<View>(this, R.id.tv_title) as AppCompatTextView?
            ?: missingView(R.id.tv_title)
        binding = FeatureStartReferralViewBinding.bind(this)
    }

    fun start(requestManager: RequestManager, onBannerClicked: () -> Unit, onAboutClicked: (String) -> Unit) {
        adapter = requestManager
        this.onBannerClicked = onBannerClicked
        this.onAboutClicked = onAboutClicked
        // Both listeners read the callback properties when a click happens, so reassigning a
        // callback later takes effect without calling start again.
        binding.cardImage.setOnClickListener { this.onBannerClicked?.invoke() }
        // Tapping the link does nothing while data is null. Otherwise it passes the config's
        // rulesLink.
        binding.tvAbout.setOnClickListener { data?.let { this.onAboutClicked?.invoke(it.rulesLink) } }
    }

    /**
     * Holds the RequestManager given to start. It stays null until start runs.
     */
    var adapter: RequestManager? = null

    var data: ReferralConfig? = null
        set(new) {
            // The load runs before the field is updated, and it is skipped entirely while adapter
            // is null.
            adapter?.load(new?.imageUrl)?.into(binding.ivImage)
            field = new
        }

    var onBannerClicked: (() -> Unit)? = null

    var onAboutClicked: ((String) -> Unit)? = null

    private fun missingView(id: Int): Nothing {
        NullPointerFailures.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
