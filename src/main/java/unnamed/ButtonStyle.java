/*
 * Three button styles, each tagged with a Label whose text matches its constant name.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.checkout.Label;

public enum ButtonStyle {
    @Label("Primary") Primary,
    @Label("Secondary") Secondary,
    @Label("None") None;
}
