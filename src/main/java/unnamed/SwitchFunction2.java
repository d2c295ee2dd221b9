package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;

/**
 * Several lambdas share this class; variant picks the body, and obj must be of the type that
 * branch casts to
 */
public final class SwitchFunction2 implements Function1 {
    public final int variant;

    public SwitchFunction2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                BindingFragment bindingFragment = (BindingFragment) obj;
                bindingFragment.getClass();
                bindingFragment.addBindingCallback(new ChangeListener2(bindingFragment, 0));
                break;
            case 1:
                RestaurantShort restaurantShort = (RestaurantShort) obj;
                break;
            case 2:
                ((Function0) obj).invoke();
                break;
            // Any variant above 2 expects a ProcessApiResponseBody and returns a failure carrying
            // its retry-after value; the other branches return UnitValue.instance
            default:
                ProcessApiResponseBody processApiResponseBody = (ProcessApiResponseBody) obj;
                return new Result2(new Result2.Failure(new ru.evtatia.sdk.two_fa.exception.m(null, Integer.valueOf(processApiResponseBody.getRetryAfter()), 1)));
        }
        return UnitValue.instance;
    }
}
