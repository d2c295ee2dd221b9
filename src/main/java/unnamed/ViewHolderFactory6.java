/*
 * Creates a holder for the given parent, chosen by type. Type 0 builds the loyalty empty-state
 * holder, 1 the ordering search filters holder and 2 a simple header holder. Any other type treats
 * its two arguments as a registration phone-confirm response and its headers, and wraps a process
 * step in Result2. A failed view check is reported with a message and leaves the result null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apegroup.mcdonaldsrussia.R;

import okhttp3.Headers;

import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse;

public final class ViewHolderFactory6 implements Function2 {
    public final int type;

    public ViewHolderFactory6(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        int t = this.type;
        Object result = null;
        if (t == 0) {
            LayoutInflater li = (LayoutInflater) inflater;
            ViewGroup container = (ViewGroup) parent;
            View view = ViewInflater.inflateView(li, container,
                R.layout.feature_loyalty_item_empty, container, false);
            // The three child views are checked in the order ivEmpty, tvEmptyDescription,
            // tvEmptyTitle. Only the first missing one is reported, by its resource name, and no
            // holder is created.
            View imageView = ViewBindings.findChildViewById(view, R.id.ivEmpty);
            if (imageView != null) {
                View desc = ViewBindings.findChildViewById(view, R.id.tvEmptyDescription);
                if (desc != null) {
                    View title = ViewBindings.findChildViewById(view, R.id.tvEmptyTitle);
                    if (title != null) {
                        result = new RootViewHolder((ConstraintLayout) view);
                    } else {
                        // t is reused to hold the missing view's ID for the message; the method
                        // returns right after, so nothing reads t as the type again.
                        t = R.id.tvEmptyTitle;
                        String error = "Missing required view with ID: ".concat(
                            view.getResources().getResourceName(t));
                        NullPointerFailures.reportError(error);
                    }
                } else {
                    t = R.id.tvEmptyDescription;
                    String error = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(t));
                    NullPointerFailures.reportError(error);
                }
            } else {
                t = R.id.ivEmpty;
                String error = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(t));
                NullPointerFailures.reportError(error);
            }
        } else if (t == 1) {
            LayoutInflater li = (LayoutInflater) inflater;
            ViewGroup container = (ViewGroup) parent;
            View view = ViewInflater.inflateView(li, container,
                R.layout.feature_ordering_search_item_filters, container, false);
            if (view != null) {
                // The inflated root is the RecyclerView itself, so it is passed both as the root
                // view and as the list.
                RecyclerView rv = (RecyclerView) view;
                result = new FiltersViewHolder(rv, rv);
            } else {
                String msg = "rootView";
                NullPointerFailures.reportError(msg);
            }
        } else if (t == 2) {
            LayoutInflater li = (LayoutInflater) inflater;
            ViewGroup parentGroup = (ViewGroup) parent;
            // The getClass calls throw NullPointerException for a null inflater or parent before
            // anything is inflated.
            li.getClass();
            parentGroup.getClass();
            result = SimpleHeaderViewHolder.inflate(li, parentGroup);
        } else {
            RegistrationPhoneConfirmResponse response = (RegistrationPhoneConfirmResponse) inflater;
            Headers headers = (Headers) parent;
            // The response's process string goes to b.b, whose result is wrapped in a new Result2.
            String process = response.getProcess();
            ru.evtatia.sdk.auth.api.registrationV2.domain.p step = ru.evtatia.sdk.auth.api.registrationV2.domain.b.b(process);
            result = new Result2<>(step);
        }
        return result;
    }
}
