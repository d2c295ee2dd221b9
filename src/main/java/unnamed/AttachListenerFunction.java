package unnamed;

import kotlin.jvm.functions.Function1;
public final class AttachListenerFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BindingFragment fragment = (BindingFragment) obj;
        fragment.getClass();
        // The work is posted to the fragment rather than run inline.
        fragment.postAction(new FragmentTask(fragment, 4));
        return UnitValue.instance;
    }
}
