/*
 * Inflates a layout into the second ViewGroup with the given attach flag, after null checks on the
 * inflater and the first ViewGroup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {

  public static View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
    layoutInflater.getClass();
    viewGroup.getClass();
    return layoutInflater.inflate(i, viewGroup2, z);
  }
}
