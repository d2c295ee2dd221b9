/*
 * Callback that turns a SnackbarMessage into a snackbar in the awards binding's snackbarContainer.
 * The message text and the optional action label are ResourceStrings resolved against the
 * fragment's resources. A dismiss callback bound to the fragment is registered, the action label
 * and a SnackbarActionListener are passed on only when the message has an action, and the
 * resulting snackbar is stored on the fragment.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentAwardsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import ru.ralnotra.android.common.ui.ResourceString;

public final class SnackbarMessageHandler implements Function1 {
    public final ProductDetailsFragment fragment;
    public final FeatureOffersFragmentAwardsBinding getDispatcher;

    public SnackbarMessageHandler(ProductDetailsFragment productDetailsFragment, FeatureOffersFragmentAwardsBinding featureOffersFragmentAwardsBinding) {
        this.fragment = productDetailsFragment;
        this.getDispatcher = featureOffersFragmentAwardsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        SnackbarMessage snackbarMessage = (SnackbarMessage) obj;
        KProperty<Object>[] reflectPropertyArr = ProductDetailsFragment.delegates;
        // requireContext throws when the fragment has no context, so this callback must run while
        // the fragment is attached.
        Resources resources = this.fragment.requireContext().getResources();
        ResourceString resourceString = snackbarMessage.message;
        Snackbar snackbar = Snackbar.g(null, this.getDispatcher.snackbarContainer, resourceString.resolve(resources), -2);
        ProductDetailsFragment.SnackbarDismissCallback snackbarDismissCallback = new ProductDetailsFragment.SnackbarDismissCallback(this.fragment);
        // The list is created only when absent, so the add below never meets null and keeps any
        // entries already there.
        if (snackbar.s == null) {
            snackbar.s = new ArrayList<>();
        }
        snackbar.s.add(snackbarDismissCallback);
        ResourceString resourceString2 = snackbarMessage.action;
        if (resourceString2 != null) {
            snackbar.h(resourceString2.resolve(resources), new SnackbarActionListener(this.fragment, snackbarMessage));
        }
        snackbar.i();
        // Storing the snackbar lets the fragment reach it after this callback returns. A later
        // message overwrites the stored reference.
        this.fragment.snackbar = snackbar;
        return Unit.INSTANCE;
    }
}
