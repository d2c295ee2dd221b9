/*
 * RecyclerView holder wrapping one item view, with one default view-type constant.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  companion object {
    const val TYPE_DEFAULT = 0
  }
}
