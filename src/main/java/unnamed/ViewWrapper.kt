/*
 * Holds either a View or a Repository as an untyped value, depending on which constructor is
 * called.
 */
package unnamed

import android.view.View

class ViewWrapper : Wrapper {

	val value: Any

	constructor(view: View, helper: CoroutinesHelper) {
		this.value = view
	}

	constructor(repository: Repository) {
		this.value = repository
	}

}
