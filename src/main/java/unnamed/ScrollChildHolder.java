/*
 * One holder whose single value each method reads as a different type. It is an
 * OffersSectionsFragment for the swipe-refresh scroll check, a Class for instance creation, and a
 * Function2 for removal from a shared callback list. Each method works only when the value has the
 * type it casts to; otherwise a ClassCastException results.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScrollChildHolder implements ValueSupplier3, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final Object value;

    public ScrollChildHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean a(SwipeRefreshLayout swipeRefreshLayout) {
        OffersSectionsFragment fragment = (OffersSectionsFragment) this.value;
        OffersSectionsFragment.Companion companion = OffersSectionsFragment.Companion;
        ChildBinding binding = fragment.getBinding();
        if (binding != null) {
            View view = binding.scrollableContent;
            // 0 is View.VISIBLE. Hidden content reports that it cannot scroll up, which lets the
            // refresh gesture start.
            if (view.getVisibility() != 0) {
                return false;
            }
            // -1 asks whether the content can still scroll toward its top.
            return view.canScrollVertically(-1);
        }
        // A null binding goes to CoroutineErrors.fail and is treated as unable to scroll.
        CoroutineErrors.fail("Required value was null.");
        return false;
    }

    @Override
    public Object get() {
        Class cls = (Class) this.value;
        try {
            // Any exception during creation is wrapped in a RuntimeException whose message names
            // the class.
            return AllocatorBase.instance.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    public void removeFromRegistry() {
        Function2 function2 = (Function2) this.value;
        // The list is replaced by a copy without the callback while holding PropertyLock.lock.
        // Kotlin's minus drops only the first matching entry.
        synchronized (PropertyLock.lock) {
            PropertyLock.callbacks = CollectionsKt.minus((Iterable) PropertyLock.callbacks, function2);
            Unit unitValue = Unit.INSTANCE;
        }
    }
}
