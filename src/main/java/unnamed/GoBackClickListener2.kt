/*
 * A click handler that calls the back-pressed callback's f with false, then asks the navigator to
 * go back with a GoBackLambda for the fragment.
 */
package unnamed

import android.view.View

class GoBackClickListener2(
    @JvmField val host: LastOrderAddressFragment,
    @JvmField val fragment: LastOrderAddressFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.backPressedCallback.f(false)
        host.navigator.goBack(GoBackLambda(fragment))
    }
}
