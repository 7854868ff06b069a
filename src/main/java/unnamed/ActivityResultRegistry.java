/*
 * Routes activity results by request code: registerKey gives each key a random unused code held in
 * two maps, register adds the key's callback and contract, and launch marks the key launched and
 * starts the contract's intent or a permission request. dispatchResult then parses the answer for
 * the callback, or stores it raw until setCallback takes it. The save and restore methods carry
 * codes, launches and waiting results across recreation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * The activity result registrations of an activity: each key gets a request code, a launch starts
 * the contract's intent with it, and the answer reaches the key's callback, or waits in
 * pendingResults while no callback is there to take it.
 */
public final class ActivityResultRegistry {
    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    /**
     * Codes start here, so every generated code lies in 65536 to Integer.MAX_VALUE.
     */
    static final int FIRST_REQUEST_CODE = 0x10000;
    final Activity activity;
    final Random random = new Random();
    /**
     * rcToKey and keyToRc are kept as inverses; registerKey, unregister and onRestoreInstanceState
     * update both.
     */
    final HashMap<Integer, String> rcToKey = new HashMap<>();
    final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    /**
     * Keys whose launch is out; only these get a result handed straight to their callback.
     */
    final ArrayList<String> launchedKeys = new ArrayList<>();
    final HashMap<String, Object[]> keyToCallback = new HashMap<>();
    final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    final Bundle pendingResults = new Bundle();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, once. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc;
        do {
            // The bound is 2147483647 - 65536 + 1 = 2147418112, so nextInt gives 0 to 2147418111
            // and adding 65536 yields 65536 to 2147483647; the loop redraws until the code is
            // unused.
            rc = random.nextInt(Integer.MAX_VALUE - FIRST_REQUEST_CODE + 1) + FIRST_REQUEST_CODE;
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /** Registers callback under key with no lifecycle: it receives results until unregistered. */
    public RegistryLauncher register(String key, ActivityResultContract contract, Function1 callback) {
        registerKey(key);
        setCallback(key, callback, contract);
        return new RegistryLauncher(this, key, contract, 1);
    }

    /** Makes callback the key's receiver and hands it any result that waited for one. */
    void setCallback(String key, Function1 callback, ActivityResultContract contract) {
        keyToCallback.put(key, new Object[]{callback, contract});
        // A result parsed earlier is handed over first, then a raw one from pendingResults is
        // parsed through this contract; each is removed so it is delivered once.
        if (parsedPendingResults.containsKey(key)) {
            callback.invoke(parsedPendingResults.remove(key));
        }
        ResultData pending = pendingResults.getParcelable(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.invoke(contract.I(pending.data, pending.resultCode));
        }
    }

    public void launch(String key, ActivityResultContract contract, Object input) {
        Integer rc = keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The key is marked launched before the start; if building or starting the intent throws,
        // the mark is taken back.
        launchedKeys.add(key);
        try {
            Intent intent = contract.u(activity, input);
            // A permission request is not started as an activity: its permission names go to
            // requestPermissions under the key's code.
            if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), rc);
            } else {
                activity.startActivityForResult(intent, rc);
            }
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /** Forgets key: its request code (unless a launch is still out), callback, results and observers. */
    public void unregister(String key) {
        // While a launch is out the code stays mapped, so its late answer still finds the key and
        // waits in pendingResults.
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) keyToLifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    public void d(String key) {
        unregister(key);
    }

    /** Delivers an answer to the key of requestCode; false when no key has that code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Object[] callback = keyToCallback.get(key);
        // Without a callback or an outstanding launch the raw answer is stored; dropping any
        // parsed one keeps only the newest result for the key.
        if (callback != null && launchedKeys.contains(key)) {
            ((Function1) callback[0]).invoke(((ActivityResultContract) callback[1]).I(data, resultCode));
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ResultData(data, resultCode));
        }
        return true;
    }

    /** Permission answers arrive as an intent holding the names and the grant results. */
    public boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission answers are always dispatched with RESULT_OK; the grants travel in the
        // extras.
        Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    void onSaveInstanceState(Bundle outState) {
        // Codes and keys come from the same LinkedHashMap in the same order, so index i of both
        // lists belongs together, which onRestoreInstanceState relies on.
        outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRc.values()));
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRc.keySet()));
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(launchedKeys));
        outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(pendingResults));
    }

    /** Takes back the codes, launches and waiting results that onSaveInstanceState kept. */
    void onRestoreInstanceState(Bundle savedState) {
        ArrayList<Integer> rcs = savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        // Without saved codes or keys nothing is restored, not even launches or waiting results.
        if (rcs == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Integer old = keyToRc.remove(key);
            // A code given before restore is dropped unless a result waits for the key; then the
            // saved code is mapped both ways.
            if (old != null && !pendingResults.containsKey(key)) {
                rcToKey.remove(old);
            }
            rcToKey.put(rcs.get(i), key);
            keyToRc.put(key, rcs.get(i));
        }
    }
}
