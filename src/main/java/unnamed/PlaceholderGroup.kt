/*
 * ViewGroup created with a single HostView child that is stored in both item lists and tagged to
 * be hidden in the inspector; clipChildren is off so children may draw outside its zero-size
 * bounds.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.apegroup.mcdonaldsrussia.R

// Hosts child views without measuring or laying them out.
class PlaceholderGroup(context: Context) : ViewGroup(context) {

  private val maxItems = 5
  private val items = java.util.ArrayList<HostView>()
  private val itemViews = java.util.ArrayList<HostView>()
  private val layoutHelper = CacheMaps();

  private var columnIndex = 0;

  init {
    clipChildren = false;

    val image = HostView(context);
    addView(image);
    items.add(image);
    itemViews.add(image);

    columnIndex = 1;

    setTag(R.id.hide_in_inspector_tag, true);
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(0, 0);
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

  /**
   * Left empty, so layout requests from this view or its children never reach the parent.
   */
  override fun requestLayout() {}
}
