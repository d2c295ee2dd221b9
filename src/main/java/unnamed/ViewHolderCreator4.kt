package unnamed

import android.view.ViewGroup

/**
 * Returns the inflater for parent. No view is inflated here.
 */
val ViewHolderCreator4 = { parent: ViewGroup ->
    val layoutInflater = parent.inflaterFor()
    layoutInflater
}
