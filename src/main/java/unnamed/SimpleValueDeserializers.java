/*
 * Finds a ValueCreator for simple value types and builds creators from reflected constructors or
 * methods. findCreator returns shared creators for String and Object and a plain creator for
 * CharSequence and Serializable. It maps a fixed list of JDK value classes to a numeric kind and
 * returns null for anything else. createCreator makes the member accessible when the config allows
 * it, then wraps it.
 */
package unnamed;

import com.fasterxml.jackson.databind.util.ClassUtil;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class SimpleValueDeserializers implements CreatorFinder, Serializable {
    /**
     * Any member that is not a ConstructorMember is cast to MethodMember, so other member kinds
     * throw ClassCastException.
     */
    public static ValueCreator createCreator(ConfigContext config, AnnotatedMemberBase member) {
        if (member instanceof ConstructorMember) {
            ConstructorMember constructorMember = (ConstructorMember) member;
            Constructor<?> constructor = constructorMember.constructor;
            config.getClass();
            // Access is adjusted only when CAN_OVERRIDE_ACCESS_MODIFIERS is on;
            // OVERRIDE_PUBLIC_ACCESS_MODIFIERS then decides whether public members are forced as
            // well.
            if (config.isEnabled(Feature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                ClassUtil.checkAndFixAccess(constructor, config.isEnabled(Feature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            return new ValueCreator.ConstructorCreator(constructor);
        }
        MethodMember methodMember = (MethodMember) member;
        Method method = methodMember.method;
        config.getClass();
        if (config.isEnabled(Feature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            ClassUtil.checkAndFixAccess(method, config.isEnabled(Feature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        return new ValueCreator.MethodCreator(methodMember.method);
    }

    @Override
    public ValueCreator findCreator(TypeRef type) throws DeserializationError {
        Class<?> rawClass = type.rawClass;
        // A primitive raw class is replaced by the result of ClassUtil.F before any matching.
        if (rawClass.isPrimitive()) {
            rawClass = ClassUtil.F(rawClass);
        }
        ValueTypeInfo typeInfo = null;
        if (rawClass == String.class || rawClass == Object.class || rawClass == CharSequence.class || rawClass == Serializable.class) {
            // String and Object reuse shared creators, while CharSequence and Serializable each
            // get a new SimpleCreator.
            return rawClass == String.class ? ValueCreator.SimpleCreator.STRING : rawClass == Object.class ? ValueCreator.SimpleCreator.OBJECT : new ValueCreator.SimpleCreator(rawClass);
        }
        int id = -1;
        if (rawClass == UUID.class) {
            id = 12;
        } else if (rawClass == Integer.class) {
            id = 5;
        } else if (rawClass == Long.class) {
            id = 6;
        } else if (rawClass == Date.class) {
            id = 10;
        } else if (rawClass == Calendar.class) {
            id = 11;
        } else if (rawClass == Boolean.class) {
            id = 1;
        } else if (rawClass == Byte.class) {
            id = 2;
        } else if (rawClass == Character.class) {
            id = 4;
        } else if (rawClass == Short.class) {
            id = 3;
        } else if (rawClass == Float.class) {
            id = 7;
        } else if (rawClass == Double.class) {
            id = 8;
        } else if (rawClass == URI.class) {
            id = 13;
        } else if (rawClass == URL.class) {
            id = 14;
        } else if (rawClass == Class.class) {
            id = 15;
        } else if (rawClass == Locale.class) {
            id = 9;
            // Only Locale and Currency also carry a ValueTypeInfo; every other match passes null.
            typeInfo = ValueTypeInfo.forClass(Locale.class);
        } else if (rawClass == Currency.class) {
            id = 16;
            typeInfo = ValueTypeInfo.forClass(Currency.class);
        } else if (rawClass == byte[].class) {
            id = 17;
        }
        // id stays -1 for any class not listed, such as BigDecimal, and the method then returns
        // null.
        if (id != -1) {
            return new ValueCreator(id, rawClass, typeInfo);
        }
        return null;
    }
}
