/*
 * Exposes a presenter, which may be absent, and per-position enabled state.
 */
package unnamed

internal interface ItemStateHolder : ModifierHolder {

    fun getPresenter(): Presenter?

    fun isItemEnabled(position: Int): Boolean
}
