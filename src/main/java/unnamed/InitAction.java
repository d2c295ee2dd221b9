package unnamed;

import kotlin.jvm.functions.Function1;
public final class InitAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BindingFragment post = (BindingFragment) obj;
        post.getClass();
        // Setup is queued through post instead of running during this call.
        post.post(new FragmentSetupTask(post, 0));
        return UnitValue.instance;
    }
}
