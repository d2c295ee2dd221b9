/*
 * Lambda that returns, unchanged, whatever inflaterFor gives for the parent ViewGroup.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

val ViewHolderCreator4 = { parent: ViewGroup ->
    val layoutInflater = inflaterFor(parent)
    layoutInflater
}
