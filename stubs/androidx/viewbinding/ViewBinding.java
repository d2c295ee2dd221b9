// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which the
// registry here does not serve): the interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
