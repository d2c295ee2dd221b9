// Stand-in for the fingerprint API of the fingerprint SDK (zone.bi.mobile.fingerprint.api),
// which the first commit and the registries lack. `ApiProvider.getFingerprintApi()` returns it; no
// caller calls a member of it, so it declares none.
package zone.bi.mobile.fingerprint.api;

public interface FingerprintApi {
}
