/*
 * Implements zzky by forwarding each call, with its arguments unchanged, to the held zzdv and
 * returning that object's result as is. No state is kept besides the delegate reference, and no
 * call is filtered, reordered or transformed, so each method behaves exactly like the zzdv method
 * with the same signature. Overloads sharing a name, such as the zza and zzb variants, are told
 * apart only by their parameter lists, and each maps onto the zzdv overload with the identical
 * parameter list.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceDelegate implements zzky {
    /**
     * The only state; it is set once in the constructor and never reassigned, so every call
     * through this instance reaches the same zzdv object.
     */
    public final zzdv delegate;

    public MeasurementServiceDelegate(zzdv zzdvVar) {
        this.delegate = zzdvVar;
    }

    /**
     * Returns the delegate's int as given; no default or fallback is applied here, so a failure in
     * the delegate propagates to the caller.
     */
    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override
    public final String zzf() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    public final long zza() {
        return this.delegate.zza();
    }

    @Override
    public final void zzb(zzjj zzjjVar) {
        this.delegate.zzb(zzjjVar);
    }

    @Override
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final List<Bundle> zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final Map<String, Object> zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zzjj zzjjVar) {
        this.delegate.zza(zzjjVar);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjg zzjgVar) {
        this.delegate.zza(zzjgVar);
    }
}
