/*
 * Function reference adapter that exposes the three-argument inflate method of the card selection
 * item views as a Function3, taking an inflater, a parent and an attach flag and returning the
 * binding. One shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class CardSelectionInflater
        extends FunctionReferenceAdapter
        implements Function3 {

    /**
     * Arity, owning class, method name and JVM signature describe the referenced method to the
     * adapter.
     */
    public static final CardSelectionInflater INSTANCE = new CardSelectionInflater(
            3,
            CardSelectionItemViews.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemCardSelectionBinding;",
            0
    );

    public CardSelectionInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing a null attach argument would throw a NullPointerException here.
        boolean attachToParent = (Boolean) attachArg;

        layoutInflater.getClass();

        return CardSelectionItemViews.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
