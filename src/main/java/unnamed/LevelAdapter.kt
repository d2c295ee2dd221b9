/*
 * RecyclerView adapter showing a fixed number of level icons, one per row; each row inflates the
 * level item layout and binds an icon picked by its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class LevelAdapter(private val levelCount: Int) :
  RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

  override fun getItemCount(): Int = levelCount

  override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
    // Positions 0 and 1 get the first two icons; every later position, such as 2 or 5, reuses the
    // third icon.
    val drawableId = when (position) {
      0 -> R.drawable.feature_loyalty_ic_level_1
      1 -> R.drawable.feature_loyalty_ic_level_2
      else -> R.drawable.feature_loyalty_ic_level_3
    }
    holder.levelImage.setImageResource(drawableId)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
    val itemView = LayoutInflater.from(parent.context)
      .inflate(R.layout.feature_loyalty_transaction_level_item, parent, false)
    return LevelViewHolder(itemView)
  }

  class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws at once if the inflated layout has no levelImageView.
     */
    val levelImage: ImageView = itemView.findViewById<ImageView>(R.id.levelImageView)!!
  }
}
