/*
 * Takes a nullable resource string and does nothing with it.
 */
package ru.ralnotra.android.feature.monopoly.form

import ru.ralnotra.android.common.ui.IResourceString

private object MonopolyFormFragmentOnViewStateRestored27 : Function1<IResourceString?, Unit> {
    override fun invoke(string: IResourceString?) {
    }
}
