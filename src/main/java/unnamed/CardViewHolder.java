/*
 * View binding whose root is a card view holding a single image view. getRoot returns the card, so
 * the card is what gets attached as the item's view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class CardViewHolder implements ViewBinding {

    public final McCardView cardView;

    public final ImageView imageView;

    public CardViewHolder(McCardView mcCardView, ImageView imageView) {
        this.cardView = mcCardView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
