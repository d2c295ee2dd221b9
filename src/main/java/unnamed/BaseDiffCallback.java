/*
 * Abstract DiffUtil item callback base that adds no members of its own.
 */
package unnamed;

public abstract class BaseDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
}
