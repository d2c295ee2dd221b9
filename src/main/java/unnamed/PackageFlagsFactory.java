package unnamed;

import android.content.pm.PackageManager;

/**
 * Фабрика для создания [PackageManager.PackageInfoFlags]
 */
public final class PackageFlagsFactory {
    /**
     * Возвращает не null значение [PackageManager.PackageInfoFlags], указывающее на наличие [PackageManager.GET_SIGNING_CERTIFICATES].
     *
     * @return [PackageManager.PackageInfoFlags]
     */
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // PackageInfoFlags exists only from API 33. Older platforms need the int-flags overload.
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
