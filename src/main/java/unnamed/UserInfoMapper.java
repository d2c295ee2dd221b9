/*
 * Coroutine body that turns a UserInfo into UserData: a localized name from the first and last
 * name, an avatar drawable picked by gender, and the mobile phone. invoke builds a fresh instance
 * and runs invokeSuspend directly, which finishes in one step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.apegroup.mcdonaldsrussia.R;

import spay.sdk.domain.model.response.UserInfo;

public final class UserInfoMapper extends SuspendLambda implements Function2 {
    public Object info;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UserInfoMapper userInfoMapper = new UserInfoMapper(2, continuation2);
        userInfoMapper.info = obj;
        return userInfoMapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UserInfo info = (UserInfo) obj;
        Continuation continuation2 = (Continuation) obj2;
        UserInfoMapper userInfoMapper = new UserInfoMapper(2, continuation2);
        userInfoMapper.info = info;
        return userInfoMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intrinsics6.throwOnFailure(obj);
        UserInfo info = (UserInfo) this.info;
        // The name pattern resource receives the first name and then the last name as its two
        // arguments.
        LocalizedMessage localizedMessage = new LocalizedMessage(R.string.spay_user_name_pattern, ArrayUtils.asList(new Object[]{info.getFirstName(), info.getLastName()}));
        Integer gender = info.getGender();
        // Gender 1 selects the male avatar and 2 the female one; null or any other value, for
        // example 3, falls back to the neutral avatar.
        return new UserData(localizedMessage, (gender != null && gender.intValue() == 1) ? R.drawable.spay_img_ava_male_4x : (gender != null && gender.intValue() == 2) ? R.drawable.spay_img_ava_female_4x : R.drawable.spay_img_ava_neutral_4x, info.getMobilePhone());
    }

    public UserInfoMapper(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
