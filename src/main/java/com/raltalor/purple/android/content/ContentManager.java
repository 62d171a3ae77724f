package com.raltalor.purple.android.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.raltalor.purple.android.content.manager.database.Storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;

/**
 * Knows where the app can keep its content: the app's external files directories whose storage
 * is available now (a removed or unmounted card has none). One instance per process.
 */
public class ContentManager {

    /**
     * The process-wide instance, created lazily by getInstance.
     */
    private static ContentManager instance;

    private final Context context;

    /** Counts the availability changes seen; the current count is replayed to new subscribers. */
    private final BehaviorProcessor<Integer> availability = BehaviorProcessor.createDefault(0);

    /**
     * Guarded by this. Once it is true, initialize does nothing.
     */
    private boolean initialized;

    public ContentManager(Context context) {
        this.context = context;
    }

    public static synchronized ContentManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton never holds an activity
            // alive.
            instance = new ContentManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts following the storages: each mount, unmount or removal is an availability change. */
    public Completable initialize() {
        return Completable.fromAction(() -> {
            // Locks the instance, so two subscribers cannot both register a receiver.
            synchronized (this) {
                if (initialized) {
                    return;
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
                filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
                filter.addAction(Intent.ACTION_MEDIA_REMOVED);
                filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
                filter.addAction(Intent.ACTION_MEDIA_EJECT);
                // Media broadcasts carry a file: URI. Without this scheme the filter would match
                // none of them.
                filter.addDataScheme("file");
                context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context receiverContext, Intent intent) {
                        // onReceive runs on the main thread, so increments cannot interleave; the
                        // count goes from 0 to 1 on the first change.
                        availability.onNext(availability.getValue() + 1);
                    }
                }, filter);
                initialized = true;
            }
        });
    }

    /** Emits at once and after each change of the storages' availability. */
    public Flowable<?> availabilityChanges() {
        // A slow subscriber skips to the latest count instead of failing with a backpressure
        // error.
        return availability.onBackpressureLatest();
    }

    /** The storages available at subscription time. */
    public Observable<List<Storage>> availableStorages() {
        // The directories are read anew on each subscription.
        return Observable.fromCallable(() -> {
            List<Storage> storages = new ArrayList<>();
            // A storage that is not available now gives a null entry; such entries are left out.
            for (File directory : ContextCompat.getExternalFilesDirs(context, null)) {
                if (directory != null) {
                    storages.add(new Storage(directory));
                }
            }
            return storages;
        });
    }
}
