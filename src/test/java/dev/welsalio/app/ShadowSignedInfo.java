package dev.welsalio.app;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of the platform's APK signature check (robolectric.properties): Robolectric's
 * SigningInfo answers only with signatures a test set on it, so one that the platform's package
 * parser built from an APK answers with the signers the parser found (its SigningDetails).
 */
@Implements(SigningInfo.class)
public class ShadowSignedInfo extends ShadowSigningInfo {
    @RealObject private SigningInfo real;

    private Signature[] parsed() {
        Object details = ReflectionHelpers.getField(real, "mSigningDetails");
        return details == null ? null : ReflectionHelpers.callInstanceMethod(details, "getSignatures");
    }

    @Override
    @Implementation
    protected Signature[] getApkContentsSigners() {
        Signature[] own = super.getApkContentsSigners();
        return own != null ? own : parsed();
    }

    @Override
    @Implementation
    protected Signature[] getSigningCertificateHistory() {
        Signature[] own = super.getSigningCertificateHistory();
        return own != null ? own : parsed();
    }
}
