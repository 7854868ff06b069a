/*
 * Renders one activity entry as a three-argument callback that takes a scope, a composer and a
 * changed-bit mask, and always returns Unit. The constructor captures everything it draws, so
 * invoke reads only these fields and the scope it is given. When showHeader is set it first draws
 * a profile header and a title. It then picks one caption branch by which of update, comment and
 * the entry's zap amount are present: update wins over comment, and comment wins over a bare zap.
 * isOwnAction switches most captions between two string resources.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.Map;

public final class ActivityItemContent implements TriFunction {
    public final boolean showHeader;

    public final ActivityEntry item;

    public final Profile style;

    public final boolean showAppName;

    public final StackRecord update;

    /**
     * Chooses between paired caption strings in every branch except the final stack-comment one,
     * which ignores it.
     */
    public final boolean isOwnAction;

    public final AppRelease comment;

    /**
     * Used only when update is non-null, where it is handed to StackRowContent together with the
     * update.
     */
    public final Map extras;

    public ActivityItemContent(boolean showHeader, ActivityEntry item, Profile style, boolean showAppName, StackRecord update, boolean isOwnAction, AppRelease comment, Map extras) {
        this.showHeader = showHeader;
        this.item = item;
        this.style = style;
        this.showAppName = showAppName;
        this.update = update;
        this.isOwnAction = isOwnAction;
        this.comment = comment;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ActivityEntry item = this.item;
        // Read once up front because both the comment branch and the zap-only branch test it; null
        // means the entry carries no zap.
        Long zapAmount = item.zapAmount;
        td2 scope = (td2) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, before anything is drawn.
        int changed = (Integer) changedArg;
        // Throws NullPointerException for a null scope before any drawing call runs.
        scope.getClass();
        // Record whether the scope argument changed.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // With changed = 18 (bits 2 and 16 set, bit 1 clear), changed & 0x13 is 18 and the second
        // argument is false; any other mix of bits 1, 2 and 16 makes it true. When this call
        // returns false, only composer.V() runs and none of the content below is drawn.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            if (this.showHeader) {
                composer.b0(551956941);
                String displayName = item.displayName;
                Profile style = this.style;
                ComposeUtils.ProfileHeader(displayName, style, 0.0F, composer, 0, 4);
                String title;
                // The title is either the fixed app-name string or a name derived from the same
                // displayName and style that ProfileHeader just received.
                if (this.showAppName) {
                    title = ComposeOutlines.groupedString(composer, -1644760030, R.string.activity_welsalio, composer, false);
                } else {
                    composer.b0(-1644758498);
                    composer.p(false);
                    title = ComposeUtils2.displayNameOrTruncated(item.displayName, style);
                }
                ComposeUtils.BodyText(title, td2.a(scope, 1, 56.0F, null, 4), null, null, 0, composer, 0, 28);
                composer.p(false);
            } else {
                composer.b0(552230826);
                composer.p(false);
            }
            // Checked first, so an entry with an update never shows its comment or zap amount,
            // even when those are set.
            StackRecord update = this.update;
            boolean isOwnAction = this.isOwnAction;
            if (update != null) {
                composer.b0(552302033);
                // Own actions use activity_updated, anyone else's use activity_updated_lead, and
                // the update's name then heads a section whose body comes from StackRowContent.
                ComposeUtils.CaptionText(StringResources_androidKt.stringResource(isOwnAction ? R.string.activity_updated : R.string.activity_updated_lead, composer), null, composer, 0, 2);
                ComposeUtils.SectionHeader(update.name, td2.a(scope, 0, 80.0F, null, 4), qc0.H(-1832897536, new StackRowContent(update, this.extras, 1), composer), composer, 384);
                composer.p(false);
            } else {
                AppRelease comment = this.comment;
                // Held in a local because the comment-with-zap branch and the zap-only branch both
                // fall back to this lead string when the action is not the viewer's own.
                int zappedLead = R.string.activity_zapped_lead;
                if (comment != null) {
                    composer.b0(552709590);
                    // With a zap the row reads caption, sats amount, the "to" caption, the app
                    // icon and then the app name; without one it becomes a section header.
                    if (zapAmount != null) {
                        composer.b0(552743504);
                        ComposeUtils.CaptionText(StringResources_androidKt.stringResource(isOwnAction ? R.string.activity_zapped : zappedLead, composer), null, composer, 0, 2);
                        ComposeUtils.ActivitySats(zapAmount, composer, 0);
                        ComposeUtils.CaptionText(StringResources_androidKt.stringResource(R.string.activity_to, composer), null, composer, 0, 2);
                        // Inline box layout holding the app icon.
                        Modifier iconModifier = t83.i(ModifierCompanion.b, 21.0F);
                        MeasurePolicy measurePolicy = aw.d(o6.m, false);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier modifier = dw1.M(composer, iconModifier);
                        v90.c.getClass();
                        NodeFactory factory = u90.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        NodeUpdater.l(u90.f, composer, measurePolicy);
                        NodeUpdater.l(u90.e, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.l(u90.g, composer, keyHashValue);
                        NodeUpdater.k(composer, u90.h);
                        NodeUpdater.l(u90.d, composer, modifier);
                        // The icon size 21.0F is the same value used to build iconModifier for the
                        // surrounding box.
                        AppListItems.AppIcon(comment.name, comment.iconUrl(), 21.0F, null, comment.iconKey, 0.0F, null, composer, 384, 104);
                        composer.p(true);
                        String commentName = comment.name;
                        DpValue spacing = new DpValue(32.0F);
                        ComposeUtils.BodyText(commentName, new v73(new u73(0, 0.0F, spacing)), null, null, 0, composer, 0, 28);
                        composer.p(false);
                    } else {
                        composer.b0(553555549);
                        // isOwnAction picks between the "on" and "commented on" captions, and the
                        // app's name heads a section whose body comes from CommentedAppContent.
                        ComposeUtils.CaptionText(StringResources_androidKt.stringResource(isOwnAction ? R.string.activity_on : R.string.activity_commented_on, composer), null, composer, 0, 2);
                        ComposeUtils.SectionHeader(comment.name, td2.a(scope, 0, 80.0F, null, 4), qc0.H(1284454675, new CommentedAppContent(comment), composer), composer, 384);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (zapAmount != null) {
                    composer.b0(554006196);
                    ComposeUtils.CaptionText(StringResources_androidKt.stringResource(isOwnAction ? R.string.activity_zapped : zappedLead, composer), null, composer, 0, 2);
                    ComposeUtils.ActivitySats(zapAmount, composer, 0);
                    composer.p(false);
                } else {
                    // Reached only when update, comment and zap amount are all null.
                    composer.b0(-1644690195);
                    ComposeUtils.CaptionText(StringResources_androidKt.stringResource(R.string.activity_stack_comment, composer), null, composer, 0, 2);
                    composer.p(false);
                }
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
