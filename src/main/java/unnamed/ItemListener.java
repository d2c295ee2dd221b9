/*
 * Callbacks for selecting or toggling a list item, each given the item and its position.
 */
package unnamed;

import ru.ralnotra.android.common.model.ListItem;

public interface ItemListener {
    void onItemSelected(ListItem item, int position);
    
    void onItemToggled(ListItem item, int position, boolean selected);
    
}
