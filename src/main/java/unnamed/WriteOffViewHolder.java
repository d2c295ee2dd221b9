/*
 * RecyclerView row holder for a write-off entry. The constructor looks up the bullet images, the
 * date and amount text views and the bottom divider once, so binding code can reuse them without
 * calling findViewById on each bind. A field is null when the inflated layout has no view with
 * that id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.apegroup.mcdonaldsrussia.R;

public final class WriteOffViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView bulletBackground;
    public final AppCompatImageView bullet;
    public final AppCompatTextView writeOffDate;
    public final AppCompatTextView amount;
    public final AppCompatImageView bottomDivider;

    public WriteOffViewHolder(View view) {
        super(view);
        bulletBackground = view.findViewById(R.id.spay_aciv_bullet_background);
        bullet = view.findViewById(R.id.spay_aciv_bullet);
        writeOffDate = view.findViewById(R.id.spay_actv_write_off_date);
        amount = view.findViewById(R.id.spay_actv_amount);
        bottomDivider = view.findViewById(R.id.spay_incl_bottom_divider);
        view.getResources();
    }
}
