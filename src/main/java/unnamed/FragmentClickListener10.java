/*
 * Click listener whose kind picks the action. Kind 0 casts the fragment to CatalogProductFragment
 * and calls handleClick. Any other kind passes the fragment and the clicked view to
 * ClickableFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener10 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener10(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Each kind must be paired with a matching fragment type, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CatalogProductFragment catalogFragment = (CatalogProductFragment) fragment;
                CatalogProductFragment.Companion companion = CatalogProductFragment.Companion;
                catalogFragment.handleClick();
                // the call above is not expected to return
                throw null;
            default:
                ClickableFragment.onViewClicked((ClickableFragment) fragment, view);
                return;
        }
    }
}
