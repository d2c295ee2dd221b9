/*
 * Click listener whose fixed mode picks one of three actions on target: saving a validated email,
 * resetting a product card, or moving a ViewPager2 forward one page.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment

class ClickHandler12(
    val target: Any,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val fragment: EmailChangeFragment = target as EmailChangeFragment
                val viewModel = fragment.viewModel
                val onSaved = FragmentCallback(fragment, 1)
                val loading: MediatorLiveData<Boolean> = viewModel.isLoading
                val email = viewModel.email.value
                // A null or invalid email does nothing. Otherwise loading is set true and the
                // request, run on Dispatchers.IO, is added as a source of loading, so
                // SaveEmailResultHandler gets its result while loading is observed.
                if (email != null && viewModel.emailValidator.isValid(email)) {
                    val request = liveData(Dispatchers.IO, block = SaveEmailRequest(viewModel, email, null))
                    loading.value = true
                    val onResult = SaveEmailResultHandler(viewModel, request, onSaved, email)
                    loading.addSource(request, onResult)
                }
            }
            1 -> {
                val fragment: OrderingProductCardFragment = target as OrderingProductCardFragment
                // The adapter's items are cleared before applyArgsToViewModel is called.
                fragment.adapter.submitItems(null)
                fragment.applyArgsToViewModel()
            }
            else -> {
                val vp: ViewPager2 = target as ViewPager2

                // Clicks during the settling animation are dropped, so quick repeated taps do not
                // advance more than one page at a time.
                if (vp.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                    vp.currentItem = vp.currentItem + 1
                }
            }
        }
    }
}
