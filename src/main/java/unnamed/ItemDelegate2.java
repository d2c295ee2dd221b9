/*
 * Base contract for a RecyclerView item delegate handling items of type T. A delegate claims items
 * through isForViewType, creates its holders and binds items with payloads. Its four lifecycle
 * hooks default to doing nothing, so subclasses override only the ones they need.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemDelegate2<T> {
    public abstract boolean isForViewType(int position, Object item);

    public abstract void onBindViewHolder(T item, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public void onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }
}
