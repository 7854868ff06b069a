package unnamed;

import dev.welsalio.app.R;
import java.util.Map;

/** The rectangle shape that backgrounds here are drawn in (see Shapes.rectangle); the trust row. */
public final class TrustComponentsKt {
    public static final OutlineShape rectangleShape = Shapes.rectangle;

    private TrustComponentsKt() {
    }

    /**
     * The trust row of the profile (ProfileContentLambda kind 4) and app pages: its title, the button that runs the trust
     * check (onClick), then the people the user follows who follow name (trust.fields: key to name or Profile; a tap opens
     * their nostr: link through onAction), or that none do once the check has answered (trust.enforced).
     */
    public static void showTrust(String name, Schema trust, Function0 onClick, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                RememberHelper.materialize(composer, modifier != null ? modifier : ModifierCompanion.INSTANCE), () -> {
                    TextStyle title = ((Typography) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                    TextComposables.text(StringResources.stringResource(R.string.trust_title, composer), null, Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, title, composer, 0, 0, 0x1DFFA);
                    Buttons.textButton(StringResources.format(R.string.trust_check, new Object[]{name}, composer), onClick,
                            SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "trustCheck"), onClick != null, composer, 0);
                    composer.startReplaceGroup(-1887146040);
                    if (!trust.fields.isEmpty() || trust.enforced) {
                        int line = trust.fields.isEmpty() ? R.string.trust_none : R.string.trust_followers;
                        TextComposables.text(StringResources.format(line, new Object[]{name}, composer), null, Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0x1DFFA);
                    }
                    for (Object entry : trust.fields.entrySet()) {
                        String key = (String) ((Map.Entry) entry).getKey();
                        Object value = ((Map.Entry) entry).getValue();
                        String label = value instanceof Profile ? ComposeUtils2.displayNameOrTruncated(key, (Profile) value) : value != null ? value.toString() : key;
                        composer.startReplaceGroup(key.hashCode());
                        Buttons.textButton(label, () -> onAction.invoke("nostr:" + NavigationKt.encodeNpub(key)),
                                SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "trustFollower:" + key), true, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                });
    }

    /** The trust check's answer as the trust row reads it: the followers by key (to their names), and that it answered. */
    public static Schema trustSchema(Map followers) {
        Schema trust = new Schema(null, false, null, false, false, false, false, followers, 0);
        trust.enforced = true;
        return trust;
    }
}
