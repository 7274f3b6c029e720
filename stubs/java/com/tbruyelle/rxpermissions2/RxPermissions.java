// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry serves. Only
// the members the app calls, written from its callers. It asks through the activity's own
// permission API (the activity-result registry, which calls ActivityCompat.requestPermissions and
// receives onRequestPermissionsResult) and emits what the user answered.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Emits once, on the main thread: true when every permission is granted. Permissions already
     * granted are not asked for again; otherwise the system dialog asks for them all.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            FragmentActivity host = activity != null ? activity : fragment.requireActivity();
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register(
                    "RxPermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> results) -> {
                        // An interrupted request answers with no results: that is a refusal.
                        boolean granted = !results.isEmpty();
                        for (Boolean result : results.values()) {
                            granted &= Boolean.TRUE.equals(result);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            // Unregisters once the answer is emitted, or when the subscriber goes away first.
            emitter.setCancellable(launcher[0]::unregister);
            launcher[0].launch(permissions);
        });
    }
}
