/*
 * Routes photo actions: opening pushes a PhotoFragment with the photo under "photo", dispatching
 * hands it to PhotoHandler, and back goes to Navigator2.
 */
package unnamed

import androidx.core.os.bundleOf

class PhotoScreenRouter(private val router: Navigator2, private val photoHandler: PhotoHandler) : PhotoRouter {

    override fun openPhoto(photo: String) =
        router.openFragment(
            fragment = PhotoFragment().apply {
                arguments = bundleOf("photo" to photo)
            }
        )

    override fun dispatchPhoto(photo: String) = photoHandler.handlePhoto(photo)

    override fun goBack() = router.goBack()

}
