/*
 * Adapts a zzdv object to the zzky interface by forwarding. Each overridden method calls the
 * delegate method of the same name with the same arguments in the same order, and returns its
 * result unchanged. Behavior, exceptions and threading therefore all come from the delegate. No
 * state is kept besides the delegate reference.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceWrapper implements zzky {

    /**
     * Final and set only in the constructor, so every call on one wrapper reaches the same zzdv.
     */
    public final zzdv delegate;

    /**
     * The argument is stored without a null check, so a null delegate fails with a
     * NullPointerException on the first forwarded call.
     */
    public MeasurementServiceWrapper(zzdv delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        // Returns the delegate's map object itself, with no wrapping or filtering.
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
    public final long zza() {
        return this.delegate.zza();
    }

    @Override
    public final Object zza(int i) {
        // Returns the delegate's Object result without casting or checking it.
        return this.delegate.zza(i);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjg zzjg) {
        this.delegate.zza(zzjg);
    }

    @Override
    public final void zza(zzjj zzjj) {
        this.delegate.zza(zzjj);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    public final void zzb(zzjj zzjj) {
        this.delegate.zzb(zzjj);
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
}
