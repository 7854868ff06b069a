package unnamed;

import dev.welsalio.app.R;

/**
 * The flow row content of an app card's flags (ComposeBlock kind 3): the security report's flags
 * (label and detail pairs), each a warning tag as securitySection shows them, and, when the app is
 * unverified, that flag too.
 */
public final class FlagsContent implements TriFunction {
    public final java.util.List flags;
    public final boolean unverified;

    public FlagsContent(java.util.List flags, boolean unverified) {
        this.flags = flags;
        this.unverified = unverified;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.startReplaceGroup(-289160455);
            for (Object flag : flags) {
                AppComponentsKt.TagRow((String) ((Pair) flag).first, TagTone.Warning, null, null, "⚠️", composer, 24624, 12);
            }
            composer.endReplaceGroup();
            if (unverified) {
                composer.startReplaceGroup(-289160454);
                AppComponentsKt.TagRow(StringResources.stringResource(R.string.unverified_author, composer), TagTone.Warning, null,
                        R.drawable.ic_unverified, null, composer, 48, 20);
            } else {
                composer.startReplaceGroup(-289160453);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
