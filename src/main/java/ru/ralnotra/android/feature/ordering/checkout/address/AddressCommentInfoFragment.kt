package ru.ralnotra.android.feature.ordering.checkout.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.feature.ordering.R

/**
 * Written from its caller (OrderingCheckoutNavigatorImpl.goToAddressCommentInfo, opened by the info
 * icon beside the address comment): an overlay that tells what the comment is for, closed by its
 * close icon or its button.
 */
class AddressCommentInfoFragment : FixedHeightOverlayFragment() {

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.feature_ordering_address_comment_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.ivClose)?.setSafeOnClickListener { navigateHide() }
        view.findViewById<View>(R.id.btnClearly)?.setSafeOnClickListener { navigateHide() }
    }
}
