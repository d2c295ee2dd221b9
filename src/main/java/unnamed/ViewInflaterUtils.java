/*
 * Returns a LayoutInflater built from a ViewGroup's context. For Compose, it ends the current node
 * when z is true, or the replace group otherwise, then starts a replace group keyed by i and
 * returns its remembered value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewInflaterUtils {
    public static LayoutInflater inflaterFor(ViewGroup receiver) {
        LayoutInflater from = LayoutInflater.from(receiver.getContext());
        return from;
    }

    public static Object rememberValue(int i, androidx.compose.runtime.Composer composer, boolean z) {
        if (z) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(i);
        return composer.rememberedValue();
    }
}
