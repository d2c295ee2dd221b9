/*
 * Accepts a nullable resource string and ignores it, so a call has no effect.
 */
package ru.ralnotra.android.feature.monopoly.form

import ru.ralnotra.android.common.ui.IResourceString

private object MonopolyFormFragmentOnViewStateRestored26 : Function1<IResourceString?, Unit> {
    override fun invoke(string: IResourceString?) {
    }
}
