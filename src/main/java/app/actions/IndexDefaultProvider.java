/*
 * Zero-argument factory whose invoke result is picked by the mode passed to the constructor. Most
 * modes return Unit and act as empty callbacks. Mode 1 returns a new dialog, 14 a new
 * OkHttpClient, 15 null and 16 a lookup map over CharDirectionality entries. Any other value runs
 * a blocking coroutine-debug loop. Every call builds new objects, so a caller that wants a single
 * instance must keep it.
 */
package app.actions;

import app.collections.CollectionUtilsKt;
import app.collections.MapCapacityUtils;

import com.dalvolia.indonesia.feature.userlayer.dialog.CNBC2DialogMarketFlash;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import okhttp3.OkHttpClient;

public final class IndexDefaultProvider implements Function0 {
    public final int mode;

    public IndexDefaultProvider(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // The companion is only read into a local; the returned dialog does not depend on
                // it.
                FragmentCollectionLatest.Companion companion = FragmentCollectionLatest.Companion;
                return new CNBC2DialogMarketFlash();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new OkHttpClient();
            case 15:
                return null;
            case 16:
                Iterable entries = CharDirectionality.getEntries();
                // Capacity is mapCapacity of the entry count, or of 10 when entries is not a
                // Collection, raised to at least 16. For example, a mapCapacity result of 12
                // becomes 16.
                int i = RangesKt.coerceAtLeast(MapCapacityUtils.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(entries, 10)), 16);
                Object obj = new LinkedHashMap(i);
                for (Object element : entries) {
                    ((Map) obj).put(((CharDirectionality) element).a, element);
                }
                return obj;
            case 17:
                return Unit.INSTANCE;
            default:
                // kotlinx-coroutines' weak-reference cleaning loop blocks the calling thread until
                // it is interrupted, so Unit comes back only after that. Negative modes and modes
                // above 17 land here.
                DebugProbesImpl.i.runWeakRefQueueCleaningLoopUntilInterrupted();
                return Unit.INSTANCE;
        }
    }
}
