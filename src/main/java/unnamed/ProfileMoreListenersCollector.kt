/*
 * Shows each non-null residenceHouseError value from the view model as an image. It reveals the
 * container and loads the value with Glide, reporting load events to the given listener.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

class ProfileMoreListenersCollector(
    private val fragment: ProfileMoreFragment,
    private val binding: ProfileMoreBinding,
    private val listener: RequestListener<Drawable>
) {

    suspend fun collect() {
        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it on
        // return, so collect() suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.moreViewModel.residenceHouseError.collect {
                // Null values are ignored, so this code never hides the container again.
                it?.let {
                    binding.imageContainer.visibility = View.VISIBLE
                    binding.image.let { image ->
                        Glide.with(image)
                            .load(it)
                            .listener(listener)
                            .into(image)
                    }
                }
            }
        }
    }
}
