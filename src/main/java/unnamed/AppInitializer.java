/*
 * Builds a ContextBase whose navigation controller has three navigators registered, while the
 * Continuation side returns null for any task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class AppInitializer implements Continuation {
    @Override
    public Object then(Task task) throws Exception {
        return null;
    }


    public static final ContextBase create(Context context) {
        // requireNonNull makes a null context fail here with NullPointerException.
        ContextBase contextBase = new ContextBase(Objects.requireNonNull(context));
        NavigationController controller = contextBase.controller;
        // NavigationNavigator receives the same navigator collection it is being added to.
        controller.navigators.addNavigator(new NavigationNavigator(controller.navigators));
        controller.navigators.addNavigator(new ComposeNavigator());
        controller.navigators.addNavigator(new DialogNavigator());
        return contextBase;
    }
}
