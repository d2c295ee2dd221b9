package unnamed;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.XECPublicKeySpec;

/**
 * Фабрика для создания XECPublicKeySpec
 */
public final class XecPublicKeyFactory {
    /**
     * Создаёт XECPublicKeySpec из параметров и значения ключа.
     *
     * @param params AlgorithmParameters для ключа
     * @param u Значение публичного ключа
     * @return XECPublicKeySpec
     */
    public static XECPublicKeySpec create(AlgorithmParameterSpec params, BigInteger u) {
        // The JDK constructor throws NullPointerException for a null params or u; u is not
        // range-checked here.
        return new XECPublicKeySpec(params, u);
    }
}
