/*
 * Runnable that shows the keyboard for the given verify view.
 */
package ru.ralnotra.android.feature.verify

import ru.ralnotra.android.common.ui.showKeyboard

class ViewFocusRunnable(private val view: VerifyView) : Runnable {
	override fun run() {
		view.showKeyboard();
	}
}
