package unnamed;

import kotlin.Unit;

public final class AttachListenerFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        BindingFragment fragment = (BindingFragment) obj;
        fragment.getClass();
        // The work is posted to the fragment rather than run inline.
        fragment.postAction(new FragmentTask(fragment, 4));
        return Unit.INSTANCE;
    }
}
