/*
 * Copies the given charity info, including null, into the checkout view model's charity state.
 */
package unnamed

import ru.ralnotra.android.domain.checkout.CharityInfo

internal suspend fun mirrorCharityInfo(
    viewModel: CheckoutViewModel,
    charityInfo: CharityInfo?
) {
    viewModel.charityInfoState.value = charityInfo
}
