/*
 * Click listener for two fragments, chosen by $r8$classId: id 0 closes the MonopolyCodeFragment's
 * view model, and any other id makes the ProductInfoFragment's navigator go back.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment;
import ru.ralnotra.android.feature.catalog.product.info.ProductInfoFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Fragment fragment = this.fragment;
        // The fragment is cast to the type the id expects, so pairing an id with the other
        // fragment type throws ClassCastException on click.
        switch (i) {
            case 0:
                DelegatedProperty<Object>[] kPropertyArr = MonopolyCodeFragment.$$delegatedProperties;
                ((MonopolyCodeFragment) fragment).getMonopolyViewModel().close();
                return;
            default:
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) fragment;
                ProductInfoFragment.Companion companion = ProductInfoFragment.Companion;
                productInfoFragment.getNavigator().goBack();
                return;
        }
    }
}
