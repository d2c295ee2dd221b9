// Stand-in for the base provider interface of the fingerprint SDK core (package `provider`),
// which is not served here. `zone.bi.mobile.sdk.ApiProvider` extends it and `BaseBmsSdk` hands it
// out; no caller calls a member of it, so it declares none.
package provider;

public interface BaseApiProvider {
}
