/*
 * Activity result contract with two behaviours chosen by mode. Mode 0 requests one runtime
 * permission and reports whether it was granted. Any other mode passes a caller-built Intent
 * through and returns the raw intent and result code as ResultData.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class PermissionRequestContract extends ActivityResultContract {
    public final int mode;

    public PermissionRequestContract(int mode) {
        this.mode = mode;
    }

    @Override
    public PlatformHelper D(Context context, Object obj) {
        switch (this.mode) {
            case 0:
                String permission = (String) obj;
                permission.getClass();
                // A zero from rz1.m yields a ready PlatformHelper(0) result; any other value
                // returns null.
                return rz1.m(context, permission) == 0 ? new PlatformHelper(0) : null;
            default:
                return super.D(context, obj);
        }
    }

    @Override
    public final Object I(Intent intent, int resultCode) {
        switch (this.mode) {
            case 0:
                Object granted;
                // A missing intent, or any result code other than -1 (the platform's RESULT_OK),
                // gives false without reading the extras.
                if (intent == null || resultCode != -1) {
                    granted = Boolean.FALSE;
                } else {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean anyGranted = false;
                    if (intArrayExtra != null) {
                        int length = intArrayExtra.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            // Grant code 0 is PackageManager.PERMISSION_GRANTED, and one match
                            // ends the scan. So results [-1, 0] give true, while a null or empty
                            // array gives false.
                            if (intArrayExtra[index] == 0) {
                                anyGranted = true;
                                break;
                            }
                            index++;
                        }
                    }
                    granted = Boolean.valueOf(anyGranted);
                }
                return granted;
            default:
                return new ResultData(intent, resultCode);
        }
    }

    @Override
    public final Intent u(Context context, Object obj) {
        switch (this.mode) {
            case 0:
                String permission = (String) obj;
                permission.getClass();
                // The permission is wrapped in a one-element array under the standard permissions
                // extra.
                Intent request = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
                request.getClass();
                return request;
        }
        Intent intent = (Intent) obj;
        intent.getClass();
        return intent;
    }
}
