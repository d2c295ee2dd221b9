/*
 * Shows a generated referral promocode in a fixed-height overlay and lets the user copy or share
 * it. Everything displayed comes from fragment arguments that create writes and the argument
 * delegates read back. onViewCreated fills the text views first and only then attaches listeners,
 * because the copy and share handlers build their text by reading those views. Each copy or share
 * click is first reported to ReferralPromocodeViewModel, and confirmation and closing go through
 * ReferralPromocodeNavigator.
 */
package ru.ralnotra.android.feature.referral.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.long
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.feature.referral.R
import ru.ralnotra.android.feature.referral.databinding.FeatureReferralPromocodeFragmentBinding
import ru.ralnotra.android.feature.referral.navigation.ReferralPromocodeNavigator

class ReferralPromocodeFragment : FixedHeightOverlayFragment() {

    /**
     * Bound to childView rather than the fragment root; requireNotNull throws if childView is
     * still null when binding is first read.
     */
    private val binding by fragmentViewBinding {
        FeatureReferralPromocodeFragmentBinding.bind(requireNotNull(childView))
    }

    private val viewModel: ReferralPromocodeViewModel by ViewModelInjector()

    private val navigator: ReferralPromocodeNavigator by NavigatorInjector()

    /**
     * Lazy, so the system service is looked up on the first copy click, when the fragment already
     * has a context.
     */
    private val clipboardManager: ClipboardManager by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Each delegate reads the key that create writes under the same constant.
     */
    private val promocode: String by args.string(PROMOCODE_KEY)
    private val reward: String by args.string(REWARD_KEY)
    private val appLink: String by args.string(APP_LINK_KEY)
    private val endTime: Long by args.long(END_TIME_KEY)

    companion object {
        const val PROMOCODE_KEY = "PROMOCODE_KEY"
        const val REWARD_KEY = "REWARD_KEY"
        const val APP_LINK_KEY = "APP_LINK_KEY"
        const val END_TIME_KEY = "END_TIME_KEY"

        fun create(
            promocode: String,
            reward: String,
            appLink: String,
            endTime: Long
        ): ReferralPromocodeFragment {
            return ReferralPromocodeFragment().apply {
                arguments = Bundle().apply {
                    putString(PROMOCODE_KEY, promocode)
                    putString(REWARD_KEY, reward)
                    putString(APP_LINK_KEY, appLink)
                    putLong(END_TIME_KEY, endTime)
                }
            }
        }
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.feature_referral_promocode_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
    }

    /**
     * An endTime of 86400 becomes Date(86400000) in milliseconds, is formatted as day.month.year
     * in the device time zone, and is inserted into the date string resource.
     */
    private fun initView() = with(binding) {
        tvPromocode.text = promocode
        tvReward.text = reward
        // endTime is in seconds
        tvDate.text = requireContext().getString(
            R.string.feature_referral_promocode_date,
            DateFormat.format("dd.MM.yyyy", Date(endTime * 1000)).toString()
        )
    }

    private fun setListeners() = with(binding) {
        btnCopy.setSafeOnClickListener {
            viewModel.copyClicked()
            val shareText = createShareText(this)
            // The share text serves as both the clip label and its content, so the clipboard holds
            // exactly what the share button sends.
            val clip = ClipData.newPlainText(shareText, createShareText(this))
            clipboardManager.setPrimaryClip(clip)
            navigator.showCopiedNotification()
        }

        btnShare.setSafeOnClickListener {
            viewModel.shareClicked()
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, createShareText(this))
            intent.type = "text/plain"
            // A chooser with a null title lets the user pick any app that accepts plain text.
            val shareIntent = Intent.createChooser(intent, null)
            startActivity(shareIntent)
        }

        ivClose.setOnClickListener {
            navigator.goBack()
        }
    }

    /**
     * Rebuilds the text from what the views currently show, so it depends on initView having
     * filled them; subtitle, code and reward go one per line, with a blank line before the date
     * and another before appLink.
     */
    private fun createShareText(binding: FeatureReferralPromocodeFragmentBinding): String = with(
        binding
    ) {
        return@with tvSubtitle.text.toString() +
                "\n" + tvPromocode.text.toString() +
                "\n" + tvReward.text.toString() +
                "\n\n" + tvDate.text.toString() +
                "\n\n" + appLink
    }
}
