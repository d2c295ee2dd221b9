/*
 * Monopoly form navigator that forwards to a FragmentNavigatorProxy. showMonopolyForm opens a
 * MonopolyFormFragment built from the target, claim number, claim status and form mode. goBack
 * delegates to the router's back navigation.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

internal class MonopolyFormNavigator2(private val router: FragmentNavigatorProxy) :
    MonopolyFormNavigator {

    override fun showMonopolyForm(
        target: MonopolyFormTarget,
        claimNumber: String,
        status: MonopolySticker.ClaimStatus,
        mode: FormMode
    ) {
        router.openFragment(
            MonopolyFormFragment.create(
                target,
                claimNumber,
                status,
                mode
            )
        )
    }

    override fun goBack() {
        router.goBack()
    }
}
