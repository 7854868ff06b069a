/*
 * Wraps one of three private SharedPreferences files and keeps onboarding progress, catalog
 * catch-up flags and encrypted secrets in it. Onboarding steps are stored as a set of enum names.
 * Secrets are AES-GCM encrypted with a key held in the Android keystore and stored as Base64 text.
 * Every write uses commit, so the change is written when the call returns. Checked exceptions from
 * the crypto calls leave unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import dev.welsalio.app.WelsalioApplication;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(WelsalioApplication welsalioApplication, int i) {
        // The selector picks the file: 1 opens the catch-up file, 2 opens the secrets file, and
        // any other value opens the onboarding file. Mode 0 keeps each file private to the app.
        switch (i) {
            case 1:
                Context applicationContext2 = welsalioApplication.getApplicationContext();
                SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("catalog_catch_up", 0);
                this.prefs = sharedPreferences2;
                return;
            case 2:
                Context applicationContext3 = welsalioApplication.getApplicationContext();
                SharedPreferences sharedPreferences3 = applicationContext3.getSharedPreferences("secrets", 0);
                this.prefs = sharedPreferences3;
                return;
            default:
                this.prefs = welsalioApplication.getApplicationContext().getSharedPreferences("onboarding", 0);
                return;
        }
    }

    /**
     * Logs rather than throws; callers then return null, so an undecryptable secret reads as
     * absent.
     */
    public static void reportDecryptError(String str, Exception exc) {
        ExecutorService executorService = AppLogger.executor;
        AppLogger.logError("SecretStore", "secret " + str + " can no longer be decrypted", exc);
    }

    /**
     * Rewrites the whole set as the current steps plus the new one, so marking a step twice leaves
     * a single entry.
     */
    public void markCompleted(OnboardingStep onboardingStep) {
        SharedPreferences.Editor edit = this.prefs.edit();
        Set completedSteps = completedSteps();
        ArrayList arrayList = new ArrayList(ComposeUtils.sizeOrDefault(completedSteps, 10));
        Iterator it = completedSteps.iterator();
        while (it.hasNext()) {
            String name = ((OnboardingStep) it.next()).name();
            arrayList.add(name);
        }
        edit.putStringSet("completed", SetUtils.toMutableSet(ListUtils.toSet(arrayList), (Object) onboardingStep.name())).commit();
    }

    public Set completedSteps() {
        Set emptySet = EmptySet.h;
        Set<String> stringSet = this.prefs.getStringSet("completed", emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        ArrayList arrayList = new ArrayList();
        // Names that no longer match a step are dropped: a stored {"A", "Gone"} where only A is a
        // step yields {A}.
        for (String str : stringSet) {
            Object obj = null;
            ServiceTypeEntries entries = OnboardingStep.ENTRIES;
            ArrayIterator it = new ArrayIterator(0, entries);
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (SignatureUtils.equalsNullSafe(((OnboardingStep) next).name(), str)) {
                    obj = next;
                    break;
                }
            }
            OnboardingStep onboardingStep = (OnboardingStep) obj;
            if (onboardingStep != null) {
                arrayList.add(onboardingStep);
            }
        }
        return ListUtils.toSet(arrayList);
    }

    public String getSecret(String str) {
        try {
            // An absent key returns null without touching the keystore.
            String string = this.prefs.getString(str, null);
            if (string == null) {
                return null;
            }
            Exception exc = null;
            int i = 0;
            // Keystore access is retried up to three times with a growing delay.
            while (i < 3) {
                try {
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    Key key = instance.getKey("welsalio_secrets", null);
                    SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                    if (secretKey == null) {
                        // A missing key means nothing written earlier can be decrypted, so this is
                        // reported and not retried.
                        reportDecryptError(str, null);
                        return null;
                    }
                    // The stored value is the 12-byte IV followed by the ciphertext.
                    byte[] decode = Base64.decode(string, 2);
                    if (decode.length <= 12) {
                        reportDecryptError(str, null);
                        return null;
                    }
                    Cipher instance2 = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is decrypt. The first 12 bytes are the IV and the tag is 128 bits,
                    // matching what putSecret writes.
                    instance2.init(2, secretKey, new GCMParameterSpec(128, decode, 0, 12));
                    // Decrypts only the bytes after the IV. GCM also checks the tag here, so
                    // altered data fails instead of returning wrong text.
                    byte[] doFinal = instance2.doFinal(decode, 12, decode.length - 12);
                    return new String(doFinal, Charsets.a);
                } catch (AEADBadTagException e) {
                    reportDecryptError(str, e);
                    return null;
                } catch (IllegalArgumentException e2) {
                    // Raised for input that is not valid Base64; like a bad tag, this is final.
                    reportDecryptError(str, e2);
                    return null;
                } catch (GeneralSecurityException | ProviderException e3) {
                    // The delays are 100 ms after the first failure and 200 ms after the second.
                    // The third failure ends the loop without sleeping.
                    if (i < 2) {
                        Thread.sleep((i + 1) * 100L);
                    }
                    i++;
                    exc = e3;
                }
            }
            // Reached only after three transient failures, and carries the last one as its cause.
            throw new SecretUnreadableException(StringConcat.of("secret ", str, " is unreadable"), exc);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void putSecret(String str, String str2) {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            KeyStore instance2 = KeyStore.getInstance("AndroidKeyStore");
            instance2.load(null);
            Key key = instance2.getKey("welsalio_secrets", null);
            SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
            // The key is created on first use as 256-bit AES with GCM and no padding. Purposes 3
            // means both encrypt and decrypt.
            if (secretKey == null) {
                KeyGenerator instance3 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                instance3.init(new KeyGenParameterSpec.Builder("welsalio_secrets", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                secretKey = instance3.generateKey();
            }
            // Mode 1 is encrypt. No IV is passed, so the cipher makes a fresh random one on each
            // call, and getIV returns it to be stored in front of the ciphertext.
            instance.init(1, secretKey);
            byte[] iv = instance.getIV();
            byte[] bytes = str2.getBytes(Charsets.a);
            byte[] doFinal = instance.doFinal(bytes);
            // Flag 2 is NO_WRAP, the same flag getSecret decodes with.
            this.prefs.edit().putString(str, Base64.encodeToString(ArrayUtils.concat(iv, doFinal), 2)).commit();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setPending(boolean z) {
        this.prefs.edit().putBoolean("pending", z).commit();
    }

    public void setSkipBundled(boolean z) {
        this.prefs.edit().putBoolean("skip_bundled", z).commit();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The catalog sync's names: markCompleted(flag) is setSkipBundled (a local reset skips the bundled
     *  snapshot), markInterrupted(flag) is setPending (the bundled catch-up is still pending). */
    public void markCompleted(boolean z) {
        setSkipBundled(z);
    }

    public void markInterrupted(boolean z) {
        setPending(z);
    }
}
