/*
 * Records an error report from a thread name, a message and an optional Throwable, using the
 * BugReporter held as the function's value. It returns at once unless the reporter's
 * enabledProvider yields true. Otherwise it fingerprints the thread, the exception class (or the
 * message when there is no throwable) and the top stack frame with SHA-256. While locked on the
 * reporter it reads and updates the day and the set of seen fingerprints in its SharedPreferences.
 * Only a new fingerprint within the daily limit leads to a timestamped text file in reportsDir;
 * onError is the typed entry point to invoke.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import fr.acinq.secp256k1.Secp256k1;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Set;

public final class CrashLogWriter extends FunctionRef implements TriFunction {
    public CrashLogWriter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(
                arity,
                receiver,
                owner,
                name,
                signature,
                flags,
                kind
        );
    }

    @Override
    public final Object invoke(
            Object thread,
            Object message,
            Object trace
    ) {
        String string;
        String className;
        String threadName = (String) thread;
        String messageText = (String) message;
        Throwable throwable = (Throwable) trace;
        // The inherited value field must hold a BugReporter, or this cast throws
        // ClassCastException before anything is recorded.
        BugReporter bugReporter = (BugReporter) this.value;
        if (!((Boolean) bugReporter.enabledProvider.get()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // With no throwable, or an empty stack trace, topFrame stays "", so the fingerprint then
        // depends only on the thread and the class or message.
        StackTraceElement[] stackTrace = throwable != null ? throwable.getStackTrace() : null;
        String topFrame = "";
        if (stackTrace != null) {
            StackTraceElement top = (stackTrace.length == 0) ? null : stackTrace[0];
            if (top != null) {
                string = top.toString();
            } else {
                string = null;
            }
            if (string != null) {
                topFrame = string;
            }
        }
        // The hashed input is thread|class-or-message|topFrame. For example, a
        // NullPointerException on thread main hashes "main|java.lang.NullPointerException|"
        // followed by the top frame, so the message text is left out whenever a throwable is
        // present.
        StringBuilder append = new StringBuilder().append(threadName).append('|');
        if (throwable != null) {
            className = throwable.getClass().getName();
        } else {
            className = messageText;
        }
        StringBuilder append2 = append.append(className)
                .append('|');
        Secp256k1 secp256k1 = CryptoUtils.secp256k1;
        byte[] bytes = append2.append(topFrame)
                .toString()
                .getBytes(
                        Charsets.DEFAULT
                );
        byte[] digest;
        try {
            // A NoSuchAlgorithmException is rethrown unchecked through sneakyThrow rather than
            // wrapped.
            digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        // Each byte becomes two lowercase hex digits, high nibble first; byte 0x3f yields "3f".
        // The low-nibble digit is appended by Helpers.appendCharAndAdvance, whose return value
        // becomes the next index.
        StringBuilder hex = new StringBuilder(digest.length * 2);
        int index = 0;
        while (index < digest.length) {
            byte b = digest[index];
            hex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
            index = Helpers.appendCharAndAdvance("0123456789abcdef", b & 0xf, hex, index, 1);
        }
        // Reports are deduplicated by a short hash; at most five distinct ones per UTC day.
        String fingerprint = StringUtils.take(
                16,
                hex.toString()
        );
        // LocalDate.toString gives the ISO year-month-day form, and using UTC means the daily
        // count resets at UTC midnight whatever the device's time zone.
        String today = LocalDate.now(
                ZoneOffset.UTC
        ).toString();
        // Holding the reporter's lock turns the read of day and seen and the write back into one
        // step, so two threads reporting at the same moment cannot both pass the limit check on
        // the same old set.
        synchronized (bugReporter) {
            Set seen;
            // A stored day that differs from today, or no stored day at all, starts a new day: the
            // seen set counts as empty and is overwritten below together with today's date.
            if (SignatureUtils.equalsNullSafe(
                    bugReporter.preferences.getString(
                            "day",
                            null
                    ),
                    today
            )) {
                Set<String> set = bugReporter.preferences.getStringSet(
                        "seen",
                        EmptySet.INSTANCE
                );
                // Guards against a null set so that the contains and size checks below cannot
                // fail.
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                seen = set;
            } else {
                seen = EmptySet.INSTANCE;
            }
            // With four fingerprints already seen today, a fifth new one is stored and written to
            // a file; the sixth is dropped, and so is any repeat of a known fingerprint.
            if (seen.contains(
                    fingerprint
            ) || seen.size() >= 5) {
                return Unit.INSTANCE;
            }
            SharedPreferences.Editor editor = bugReporter.preferences.edit();
            // Stores a new set made of seen plus this fingerprint, together with today's date,
            // before the file is written; a later failure in the write therefore still counts
            // toward the limit.
            editor.putString(
                    "day",
                    today
            ).putStringSet(
                    "seen",
                    SetUtils.plusElement(
                            seen,
                            fingerprint
                    )
            ).apply();
        }
        String stackText;
        if (throwable != null) {
            stackText = Log.getStackTraceString(
                    throwable
            );
        } else {
            stackText = null;
        }
        if (stackText == null) {
            stackText = "";
        }
        // Creates reportsDir if it does not exist yet, before the file is created inside it.
        bugReporter.reportsDir.mkdirs();
        // The file name is the current epoch milliseconds plus .txt, so file names sort in the
        // order the reports were written.
        File reportFile = new File(
                bugReporter.reportsDir,
                System.currentTimeMillis() + ".txt"
        );
        // The content is "thread: message", a newline, then the full stack trace; with no
        // throwable nothing follows the newline.
        FileUtils.writeText(
                reportFile,
                threadName + ": " + messageText + '\n' + stackText
        );
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /** The name AppLogger calls: records one error report (invoke). */
    public final void onError(String thread, String message, Throwable trace) {
        invoke(thread, message, trace);
    }
}
