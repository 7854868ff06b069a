/*
 * Builds the composable sections of an app release's detail view (comments state, facts,
 * permissions, proof state, release card, description, security report and zap totals), plus plain
 * helpers that turn a release's markdown metadata into badges, warning flags and permission lines
 * and that format zap counts and dates. Each composable first folds `changed` and one check per
 * parameter into a `dirty` bitmask, then either emits its nodes or calls `composer.V()`. It ends
 * by storing a restart lambda holding the same arguments in the scope returned by `composer.t()`.
 * Release data flows from `AppRelease.markdown` through `MetadataParser.parse`, then through
 * lookups in the static `PermissionCatalog` maps, into the lists the sections render. Zap data
 * flows from `zapSection` into `zapTotals` and `zapperList`, and into `zapBottomSheet` while its
 * remembered sheet flag is true.
 */
package unnamed;

import dev.welsalio.app.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AppDetailSectionsKt {
    /**
     * Matches a leading all-caps token that has at least one underscore part, followed by
     * whitespace. For example, "READ_CONTACTS  Reads your contacts" matches "READ_CONTACTS  ",
     * while "CAMERA Takes photos" does not match, because it has no underscore.
     * `cleanPermissionLabel` uses it to find where such a prefix ends.
     */
    public static final RegexPattern CONSTANT_PREFIX_PATTERN = new RegexPattern("^[A-Z][A-Z0-9]*(_[A-Z0-9]+)+\\s+");
    /**
     * Accepts one or more tokens made of letters, digits, '.', '+' or '-', joined only by " AND ",
     * " OR " or " WITH " with single spaces. For example, "MIT" and "GPL-3.0-or-later OR MIT"
     * pass, while "MIT and Apache" fails because the joiner is lowercase. Only text that passes is
     * shown as a license on the source badge.
     */
    public static final RegexPattern LICENSE_PATTERN = new RegexPattern("^[A-Za-z0-9.+-]+( (AND|OR|WITH) [A-Za-z0-9.+-]+)*$");
    public static final float cardWidth;
    public static final float cardOffset;
    public static final List milestones;

    static {
        cardWidth = 25.199999F;
        cardOffset = -11.0F;
        // Thresholds rise from 2100 to 100000, each paired with an emoji and a short label. For
        // thresholds of 10000 and above, the label is the same text `formatZapCount` builds; for
        // example, 42000 gives "42k". The list is built once, and `getMilestones` returns this
        // same list object.
        milestones = CollectionUtils.X(new Milestone[]{new Milestone(2100L, "🤙", "2.1k"), new Milestone(10000L, "💜", "10k"),
                new Milestone(21000L, "🤩", "21k"), new Milestone(42000L, "🏃", "42k"),
                new Milestone(100000L, "💯", "100k")});
    }

    /**
     * Shows the comments placeholder column: always one message, plus retry and network-settings
     * buttons only when `error` is non-null.
     */
    public static final void commentsSection(LoadIssue error, Function0 onRetry, Function0 onNetworkSettings, Composer composer, int changed) {
        composer.c0(-2130446072);
        // Each parameter owns a slot in `dirty`: the slot at 4/2 for `error` (its ordinal, or -1
        // for null), 32/16 for `onRetry` and 256/128 for `onNetworkSettings`. Each value is OR'd
        // over the caller's `changed`.
        int dirty = changed | (composer.d(error == null ? -1 : error.ordinal()) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16)
                | (composer.h(onNetworkSettings) ? 256 : 128);
        // `(dirty & 0x93) != 146` is false only when the three slots hold exactly 2, 16 and 128,
        // that is, when every check above took its false branch and the caller set none of the
        // higher bits. Bit 0 is passed separately.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.b;
            // The "commentsEmpty" string passed with the column modifier is the same kind of
            // literal that the retry and settings buttons get below.
            Modifier columnModifier = ih1.T(companion, "commentsEmpty");
            ColumnMeasurePolicy columnPolicy = j60.a(new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9)), o6.u, composer, 0);
            // This sequence recurs for every column, row and box in this file: read the key hash
            // and locals, run `dw1.M` on the modifier, call `e0`, pick `k(nodeFactory)` or `o0()`
            // from `composer.S`, then call the four `u90` setters in the same order. Nested copies
            // fold the key-hash pair into one `jf2.q` call.
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, columnModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = u90.f;
            NodeUpdater.l(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = u90.e;
            NodeUpdater.l(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = u90.g;
            NodeUpdater.l(setKeyHash, composer, boxedKeyHash);
            NodeSetter applyKeyHash = u90.h;
            NodeUpdater.k(composer, applyKeyHash);
            NodeSetter setModifier = u90.d;
            NodeUpdater.l(setModifier, composer, materialized);
            int branch;
            // A null error maps to branch -1 without indexing the switch map; any other error is
            // looked up by its ordinal.
            if (error == null) {
                branch = -1;
            } else {
                branch = AppDetailSectionsWhenMappings.$SwitchMap$unnamed$ProofLevel[error.ordinal()];
            }
            int messageRes;
            // Branch -1 (no error) selects `no_comments`, branch 1 selects `comments_error_relays`
            // and branch 2 selects `comments_error_timeout`. Any other value goes to
            // `ErrorLogger.f()`, and the method returns before rendering anything further.
            if (branch != -1) {
                if (branch != 1) {
                    if (branch != 2) {
                        ErrorLogger.f();
                        return;
                    }
                    messageRes = R.string.comments_error_timeout;
                } else {
                    messageRes = R.string.comments_error_relays;
                }
            } else {
                messageRes = R.string.no_comments;
            }
            // The message row is emitted in every case that reaches here, so an empty list and a
            // failed load share the same icon-and-label layout.
            AppComponentsKt.IconLabel(zt3.l(messageRes, composer), null, 0, 0L, composer, 0, 30);
            // The button row exists only for a failed load. The null case still opens and closes
            // its own group key, so both branches leave the same number of `b0`/`p` calls.
            if (error != null) {
                composer.b0(1118937854);
                RowMeasurePolicy rowPolicy = qw2.a(new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9)), o6.r, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap rowLocals = composer.l();
                Modifier rowMaterialized = dw1.M(composer, companion);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                NodeUpdater.l(setPolicy, composer, rowPolicy);
                NodeUpdater.l(setLocals, composer, rowLocals);
                jf2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.l(setModifier, composer, rowMaterialized);
                // `dirty & 0x70` passes on only `onRetry`'s 16/32 slot, at the position
                // `ButtonRow` expects for its callback. `0xd80` sets fixed bits for the remaining
                // arguments.
                AppComponentsKt.ButtonRow(zt3.l(R.string.try_again, composer), onRetry, ih1.T(companion, "commentsRetry"),
                        ButtonVariant.Tonal, false, false, null, null, null, composer, dirty & 0x70 | 0xd80, 496);
                // Shifting `dirty` right by 3 moves `onNetworkSettings`' 128/256 slot down to
                // 16/32; for example, 256 >> 3 = 32. The mask with 0x70 then keeps only that slot.
                AppComponentsKt.ButtonRow(zt3.l(R.string.network_settings, composer), onNetworkSettings,
                        ih1.T(companion, "commentsNetworkSettings"), ButtonVariant.Ghost, false, false, null, null, null,
                        composer, dirty >> 3 & 0x70 | 0xd80, 496);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1119343396);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // The restart lambda captures the original `changed`, not `dirty`, so a re-run recomputes
        // the slot checks from scratch.
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CompositeLambda(error, onRetry, onNetworkSettings, changed, 2);
        }
    }

    /**
     * Lays out fact badges in a two-way spaced arrangement, or emits nothing at all when the list
     * is empty.
     */
    public static final void factsSection(List facts, Composer composer, int changed) {
        composer.c0(-1124020545);
        // `facts` is the only parameter, so its 4/2 result fills the lowest slot, and the check
        // below masks just bits 0–1.
        int dirty = (composer.f(facts) ? 4 : 2) | changed;
        ScopeUpdateScope endRestartGroup;
        ListMapper restart;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // An empty list stores a restart lambda of kind 0 and returns at once, so no layout
            // node is emitted for it. Callers such as `securitySection` may pass the empty result
            // of `buildBadges` safely.
            if (facts.isEmpty()) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    restart = new ListMapper(facts, changed, 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            SpacedAlignedArrangement horizontalSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
            SpacedAlignedArrangement verticalSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
            // Both spacings are 8, with full width and the "facts" tag. The item content comes
            // from `ListItemsContent` over the same `facts` list, wrapped by `qc0.H` with its own
            // key.
            ih1.d(ih1.T(t83.d(ModifierCompanion.b, 1.0F), "facts"), horizontalSpacing, verticalSpacing, null, 0, 0,
                    qc0.H(-1879062022, new ListItemsContent(1, facts), composer), composer, 1572870, 56);
        } else {
            composer.V();
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        // A non-empty or skipped pass registers kind 1, which differs from the kind-0 lambda used
        // by the early exit above.
        restart = new ListMapper(facts, changed, 1);
        endRestartGroup.d = restart;
    }

    /**
     * Unlike the other sections, `changed` comes before `composer` here; the restart
     * `HashLambda(count, changed)` keeps that order.
     */
    public static final void zappersMoreIndicator(int count, int changed, Composer composer) {
        composer.c0(-686838432);
        int dirty = (composer.d(count) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // The pluralised text is picked and formatted from `count`; for example, `count` 3
            // uses the `zappers_more` plural with 3 as its argument.
            String plural = zt3.i(R.plurals.zappers_more, count, new Object[]{count}, composer);
            Alignment center = o6.m;
            FillElement fillMaxSize = t83.c;
            long ringColor = ColorTokens.surface;
            RoundedShape circle = gw2.a;
            // The modifier chain layers fill-max-size, a `surface` circle, the 1.8 value passed to
            // `rv.H`, a circle shape again, and a `surfaceMuted` background.
            Modifier background = oq3.q(zj1.v(rv.H(oq3.q(fillMaxSize, ringColor, circle), 1.8F), circle), ColorTokens.surfaceMuted,
                    f34.e);
            boolean pluralChanged = composer.f(plural);
            Object rememberedValue = composer.P();
            // The `KeyLambda` is rebuilt whenever the plural string changes, so the text handed to
            // `o43.a` always matches the current count.
            if (pluralChanged || rememberedValue == ComposerEmpty.a) {
                rememberedValue = new KeyLambda(plural, 0);
                composer.l0(rememberedValue);
            }
            Modifier boxModifier = ih1.T(o43.a(background, false, (Function1) rememberedValue), "zappersMore");
            MeasurePolicy boxPolicy = aw.d(center, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, boxModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(u90.f, composer, boxPolicy);
            NodeUpdater.l(u90.e, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.l(u90.g, composer, boxedKeyHash);
            NodeUpdater.k(composer, u90.h);
            NodeUpdater.l(u90.d, composer, materialized);
            // The indicator itself shows only the `ic_more` drawable at size 14 in
            // `textSecondary`; the plural string reaches the node solely through `KeyLambda`.
            Painter icon = PainterResources.painterResource(R.drawable.ic_more, 0, composer);
            long tint = ColorTokens.textSecondary;
            CaptionText.Label(icon, null, t83.i(ModifierCompanion.b, 14.0F), tint, composer, 440, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HashLambda(count, changed);
        }
    }

    /**
     * Renders one permission row: a label tag with an optional id beside it, then optional "does"
     * text and an optional description.
     */
    public static final void permissionItem(PermissionLine permission, Composer composer, int changed) {
        composer.c0(527327143);
        int dirty = changed | (composer.f(permission) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            String does = permission.does;
            String description = permission.description;
            String id = permission.id;
            String label = permission.label;
            // A "does" text that is missing or equal to the label is dropped, so the label is
            // never repeated on the line below it.
            if (does == null || does.equals(label)) {
                does = null;
            }
            SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
            ModifierCompanion companion = ModifierCompanion.b;
            Modifier columnModifier = rv.I(t83.d(companion, 1.0F), 12.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = j60.a(columnSpacing, o6.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, columnModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = u90.f;
            NodeUpdater.l(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = u90.e;
            NodeUpdater.l(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = u90.g;
            NodeUpdater.l(setKeyHash, composer, boxedKeyHash);
            NodeSetter applyKeyHash = u90.h;
            NodeUpdater.k(composer, applyKeyHash);
            NodeSetter setModifier = u90.d;
            NodeUpdater.l(setModifier, composer, materialized);
            VerticalAlignment centerVertically = o6.s;
            // The inner row is vertically centred and gets the 48 flag that the other centred rows
            // in this file also pass.
            RowMeasurePolicy rowPolicy = qw2.a(new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9)), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowMaterialized = dw1.M(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(setPolicy, composer, rowPolicy);
            NodeUpdater.l(setLocals, composer, rowLocals);
            jf2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.l(setModifier, composer, rowMaterialized);
            // The label is always shown as a Neutral tag, even when the id and texts are all
            // dropped.
            AppComponentsKt.TagRow(label, TagTone.Neutral, null, null, null, composer, 48, 28);
            // The id is dropped when it equals the label. In the fallback path of
            // `buildPermissions` it is already null, so such lines show only the tag.
            if (id == null || id.equals(label)) {
                id = null;
            }
            if (id == null) {
                composer.b0(-694793922);
                composer.p(false);
            } else {
                composer.b0(-694793921);
                // The id is drawn in `textTertiary` with a style copied from the typography's `o`
                // entry, with the remaining text arguments given as constants.
                xl3.b(id, null, ColorTokens.textTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        TextStyle.a(((Typography) composer.j(cr3.a)).o, 0L, 0L, null, null, null, m23.j(0), 0L, null, 16777087), composer,
                        0, 24960, 110586);
                composer.p(false);
            }
            composer.p(true);
            // The group for "does" is opened with either key but closed by the single `p(false)`
            // after the if, so both branches end balanced.
            if (does == null) {
                composer.b0(-430487678);
            } else {
                composer.b0(-430487677);
                xl3.b(does, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.j(cr3.a)).k, composer, 0, 0, 131066);
            }
            composer.p(false);
            // A description for which `we3.Q` holds gets an empty group and no text node.
            if (!we3.Q(description)) {
                composer.b0(-1814998338);
                xl3.b(description, null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.j(cr3.a)).l, composer, 0, 0, 131066);
            } else {
                composer.b0(-430299631);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PermissionItemWrapper(changed, 2, permission);
        }
    }

    /**
     * Renders the release's permissions either as a full divided list or as compact pills, with a
     * show-all/show-less toggle once there are more than three.
     */
    public static final void permissionsSection(AppRelease appRelease, Composer composer, int changed) {
        composer.c0(-229534057);
        int dirty = (composer.h(appRelease) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // The list is rebuilt from the markdown on every pass that is not skipped; only the
            // expanded flag is remembered.
            ArrayList permissions = buildPermissions(appRelease);
            Object[] saveInputs = new Object[0];
            Object initial = composer.P();
            EmptyMarker empty = ComposerEmpty.a;
            if (initial == empty) {
                initial = new LambdaCallback(5);
                composer.l0(initial);
            }
            // The expanded flag comes from `hh1.H` with no save inputs and an initial factory
            // (`LambdaCallback(5)`) that is remembered once.
            MutableState expanded = (MutableState) hh1.H(saveInputs, (Function0) initial, composer, 48);
            // With 3 or fewer lines the full list is always shown and no toggle appears; for
            // example, 3 lines give `fewItems` true. With 4 lines that are not expanded, the pills
            // and "show all" appear instead.
            boolean fewItems = permissions.size() <= 3;
            boolean showList = fewItems || ((Boolean) expanded.getValue()).booleanValue();
            SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(12.0F, true, new ErrorLogger(9));
            ModifierCompanion companion = ModifierCompanion.b;
            Modifier columnModifier = ih1.T(t83.d(companion, 1.0F), "permissions");
            HorizontalAlignment start = o6.u;
            ColumnMeasurePolicy columnPolicy = j60.a(columnSpacing, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, columnModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = u90.f;
            NodeUpdater.l(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = u90.e;
            NodeUpdater.l(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = u90.g;
            NodeUpdater.l(setKeyHash, composer, boxedKeyHash);
            NodeSetter applyKeyHash = u90.h;
            NodeUpdater.k(composer, applyKeyHash);
            NodeSetter setModifier = u90.d;
            NodeUpdater.l(setModifier, composer, materialized);
            // The full list sits in a rounded (14) `surfaceRaised` column with no spacing, so the
            // dividers below provide the separation.
            if (showList) {
                composer.b0(-655137897);
                Modifier listModifier = oq3.q(zj1.v(t83.d(companion, 1.0F), gw2.a(14.0F)), ColorTokens.surfaceRaised, f34.e);
                ColumnMeasurePolicy listPolicy = j60.a(lo.c, start, composer, 0);
                int listKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap listLocals = composer.l();
                Modifier listMaterialized = dw1.M(composer, listModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                NodeUpdater.l(setPolicy, composer, listPolicy);
                NodeUpdater.l(setLocals, composer, listLocals);
                jf2.q(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.l(setModifier, composer, listMaterialized);
                composer.b0(883147389);
                int index = 0;
                // `index` counts from 0; the `index < 0` guard fires only if the count wraps past
                // `Integer.MAX_VALUE`.
                for (Object obj : permissions) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.i0();
                        throw null;
                    }
                    PermissionLine permissionLine = (PermissionLine) obj;
                    // A divider is drawn before every line except the first, so n lines get n−1
                    // dividers. Both branches open a group that the `p(false)` after them closes.
                    if (index > 0) {
                        composer.b0(-1370623276);
                        dw1.b(null, 0.0F, ColorTokens.divider, composer, 0, 3);
                    } else {
                        composer.b0(460384080);
                    }
                    composer.p(false);
                    // Each line is drawn with `changed` 0, so `permissionItem` computes all of its
                    // own slot bits.
                    permissionItem(permissionLine, composer, 0);
                    index = nextIndex;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                // The collapsed form hands the whole `permissions` list to `PermissionListLambda`,
                // inside a two-way 8-spaced layout tagged "permissionPills".
                composer.b0(-654617903);
                SpacedAlignedArrangement horizontalSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
                SpacedAlignedArrangement verticalSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
                ih1.d(ih1.T(companion, "permissionPills"), horizontalSpacing, verticalSpacing, null, 0, 0,
                        qc0.H(-2084520682, new PermissionListLambda(1, permissions), composer), composer, 1572870, 56);
                composer.p(false);
            }
            // The toggle appears only when there are more than 3 lines; its text reads "show less"
            // while expanded and "show all" otherwise.
            if (!fewItems) {
                composer.b0(-654266642);
                int groupKey;
                int labelRes;
                if ((Boolean) expanded.getValue()) {
                    groupKey = -436745925;
                    labelRes = R.string.permissions_show_less;
                } else {
                    groupKey = -436744262;
                    labelRes = R.string.permissions_show_all;
                }
                String keyedString = xd2.l(composer, groupKey, labelRes, composer, false);
                boolean expandedChanged = composer.f(expanded);
                Object rememberedValue = composer.P();
                // The `StateToggle` (kind 14) is rebuilt whenever the expanded state object
                // changes. The note text is shifted by -8 on one axis through `oq3.L`.
                if (expandedChanged || rememberedValue == empty) {
                    rememberedValue = new StateToggle(expanded, 14);
                    composer.l0(rememberedValue);
                }
                AppComponentsKt.NoteText(keyedString, (Function0) rememberedValue,
                        ih1.T(oq3.L(companion, -8.0F, 0.0F), "permissionsExpand"), false, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-653983147);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PermissionsLambda(appRelease, changed);
        }
    }

    /**
     * Shows a proof-state card whose title, body and flags follow the release's proof level, with
     * an extra source label for the Indexed level.
     */
    public static final void proofStateSection(AppRelease appRelease, Modifier modifier, Composer composer, int changed) {
        composer.c0(-13612201);
        // `0x30` fills the modifier slot with fixed bits, so its value never comes from a check.
        // The skip test masks only bits 0–1 and bit 16.
        int dirty = (composer.h(appRelease) ? 4 : 2) | changed | 0x30;
        boolean notVerified = true;
        Modifier usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // Ordinal 0 selects the verified texts, 1 the missing texts and 2 the indexed texts.
            // Any other ordinal calls `ErrorLogger.f()` and leaves the method early.
            int ordinal = appRelease.getProofLevel().ordinal();
            Pair texts;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorLogger.f();
                        return;
                    }
                    Integer titleRes = R.string.proof_indexed_title;
                    Integer bodyRes = R.string.proof_indexed_body;
                    texts = new Pair(titleRes, bodyRes);
                } else {
                    Integer titleRes = R.string.proof_missing_title;
                    Integer bodyRes = R.string.proof_missing_body;
                    texts = new Pair(titleRes, bodyRes);
                }
            } else {
                Integer titleRes = R.string.proof_verified_title;
                Integer bodyRes = R.string.proof_verified_body;
                texts = new Pair(titleRes, bodyRes);
            }
            int titleId = ((Number) texts.h).intValue();
            int bodyId = ((Number) texts.i).intValue();
            String title = zt3.l(titleId, composer);
            ProofLevel level = appRelease.getProofLevel();
            ProofLevel verifiedLevel = ProofLevel.Verified;
            // `verified` and `notVerified` are always opposites: both compare the level to
            // `Verified`, and `notVerified` starts true and is cleared only on a match.
            boolean verified = level == verifiedLevel;
            if (appRelease.getProofLevel() == verifiedLevel) {
                notVerified = false;
            }
            String body = zt3.l(bodyId, composer);
            // When rendering runs, the card uses the bare companion modifier and the `modifier`
            // argument is not applied. The argument is only passed on to the restart lambda when
            // the pass is skipped.
            usedModifier = ModifierCompanion.b;
            Modifier cardModifier = ih1.T(usedModifier, "proofState");
            ProofLevel currentLevel = appRelease.getProofLevel();
            ProofLevel indexedLevel = ProofLevel.Indexed;
            ComposableLambdaImpl source = null;
            // Only the Indexed level asks `AppProofState.labelFor`; a null label leaves `source`
            // null, so the card gets no source content.
            if (currentLevel == indexedLevel) {
                composer.b0(-1793430873);
                String labelFor = AppProofState.labelFor(appRelease);
                if (labelFor == null) {
                    composer.b0(-1793430874);
                } else {
                    composer.b0(-1793430873);
                    source = qc0.H(1590793514, new StringMapper(labelFor, 0), composer);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.b0(-1793318033);
                composer.p(false);
            }
            AppComponentsKt.ProofStateCard(title, verified, cardModifier, body, notVerified, source, composer, 0, 0);
        } else {
            composer.V();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda2(appRelease, usedModifier, changed, 2);
        }
    }

    /**
     * Wraps the release details in a full-width section card titled `release_title`, with a copy
     * action tagged "releaseLink" and content built by `ComposeBlock` kind 2.
     */
    public static final void releaseSection(AppRelease appRelease, UpdateStatus releaseStatus, Function1 onOpen, Function0 onCopy, Modifier modifier,
            Composer composer, int changed) {
        composer.c0(-1552040147);
        // Slots: `appRelease` 4/2, `releaseStatus` ordinal (-1 for null) 32/16, `onOpen` 256/128.
        // `onCopy`'s 1024/2048 slot gets bits only from `changed`, and `0x6000` fills the modifier
        // slot.
        int dirty = changed | (composer.h(appRelease) ? 4 : 2)
                | (composer.d(releaseStatus == null ? -1 : releaseStatus.ordinal()) ? 32 : 16)
                | (composer.h(onOpen) ? 256 : 128) | 0x6000;
        Modifier usedModifier;
        // `0x2493` covers bit 0 and the low bit of each of the five slots (1+2+16+128+1024+8192);
        // 9362 is the value those bits have when they are all set except bit 0.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            String releaseTitle = zt3.l(R.string.release_title, composer);
            ModifierCompanion companion = ModifierCompanion.b;
            AppComponentsKt.SectionCard(releaseTitle, t83.d(companion, 1.0F), 0.0F, onCopy, "releaseLink", Icons.defaultTrailing,
                    qc0.H(1965567447, new ComposeBlock(appRelease, releaseStatus, onOpen, 2), composer), composer, 1797120);
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AddToStackContent(appRelease, releaseStatus, onOpen, onCopy, usedModifier, changed);
        }
    }

    /**
     * Renders a release description in two parts, summary paragraphs and then markdown detail,
     * each limited in lines while `collapsed`.
     */
    public static final void descriptionSection(AppRelease appRelease, Function1 onReadMore, boolean collapsed, Composer composer, int changed,
            int defaults) {
        composer.c0(-655489507);
        int dirty = (composer.h(appRelease) ? 4 : 2) | changed | (composer.h(onReadMore) ? 32 : 16);
        // Bit 4 of `defaults` means the caller left `collapsed` at its default. That sets the slot
        // to 0x180 and forces `collapsed` to false below. `securitySection` passes 4, so its
        // description is never collapsed.
        int collapsedDefault = defaults & 4;
        if (collapsedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // When the caller gave no bits for `collapsed` (`changed & 0x180` is 0), `composer.g`
            // decides between 256 and 128.
            dirty |= composer.g(collapsed) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (collapsedDefault != 0) {
                collapsed = false;
            }
            String markdown = appRelease.markdown;
            String longMarkdown = appRelease.markdown;
            // The summary is the first element (`h`) of `splitDescription`'s pair and the detail
            // is the second (`i`); the markdown is reparsed for each read.
            boolean summaryBlank = we3.Q(
                    (String) MetadataParser.splitDescription(MetadataParser.parse(markdown).descriptionBlock).h);
            int unlimitedLines = Integer.MAX_VALUE;
            if (!summaryBlank) {
                composer.b0(1528537515);
                String summary = (String) MetadataParser.splitDescription(MetadataParser.parse(longMarkdown).descriptionBlock).h;
                yo lines = new yo(5, summary);
                Object rememberedValue = composer.P();
                EmptyMarker empty = ComposerEmpty.a;
                // Both sequence functions (`CertificateInfo` 11 and 12) are stored the first time
                // only and never replaced, because they are compared only against the empty
                // marker.
                if (rememberedValue == empty) {
                    rememberedValue = new CertificateInfo(11);
                    composer.l0(rememberedValue);
                }
                Function1 transform = (Function1) rememberedValue;
                MappedSequence transformed = new MappedSequence(lines, transform);
                Object rememberedValue2 = composer.P();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new CertificateInfo(12);
                    composer.l0(rememberedValue2);
                }
                Function1 predicate = (Function1) rememberedValue2;
                FilteredSequence filtered = new FilteredSequence(transformed, true, predicate);
                FilteredIterator paragraphs = new FilteredIterator(filtered);
                // Each paragraph that survives the map and filter becomes its own text node,
                // limited to 2 lines when collapsed and otherwise to `Integer.MAX_VALUE`.
                while (paragraphs.hasNext()) {
                    xl3.b((String) paragraphs.next(), null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 2, false,
                            collapsed ? 2 : Integer.MAX_VALUE, 0, null, ((Typography) composer.j(cr3.a)).k, composer, 0, 384, 110586);
                }
                composer.p(false);
            } else {
                composer.b0(1528993029);
                composer.p(false);
            }
            if (!we3.Q((String) MetadataParser.splitDescription(MetadataParser.parse(longMarkdown).descriptionBlock).i)) {
                composer.b0(1529042040);
                // The detail markdown gets 3 lines when collapsed. `dirty << 12 & 0x70000` moves
                // `onReadMore`'s 16/32 slot up to 65536/131072 (for example, 32 << 12 = 131072),
                // and `0x6000` marks the fixed arguments.
                MarkdownText.show((String) MetadataParser.splitDescription(MetadataParser.parse(longMarkdown).descriptionBlock).i,
                        ColorTokens.textSecondary, ((Typography) composer.j(cr3.a)).k, collapsed ? 3 : unlimitedLines, 2, onReadMore,
                        null, false, 0.0F, 0L, null, composer, 0x70000 & dirty << 12 | 0x6000, 1984);
                composer.p(false);
            } else {
                composer.b0(1529331301);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DescriptionLambda(appRelease, onReadMore, collapsed, changed, defaults);
        }
    }

    /**
     * Builds the security report column: warning flags, then fact badges, then the uncollapsed
     * description.
     */
    public static final void securitySection(AppRelease appRelease, Function1 onLearnMore, Composer composer, int changed) {
        composer.c0(-1500611237);
        int dirty = changed | (composer.h(appRelease) ? 4 : 2) | (composer.h(onLearnMore) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // Flags come from the markdown each time; an empty list skips the whole flags column
            // but still opens and closes its group.
            ArrayList flags = buildSecurityFlags(appRelease);
            SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(12.0F, true, new ErrorLogger(9));
            ModifierCompanion companion = ModifierCompanion.b;
            Modifier columnModifier = ih1.T(t83.d(companion, 1.0F), "securityReport");
            HorizontalAlignment start = o6.u;
            ColumnMeasurePolicy columnPolicy = j60.a(columnSpacing, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, columnModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = u90.f;
            NodeUpdater.l(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = u90.e;
            NodeUpdater.l(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = u90.g;
            NodeUpdater.l(setKeyHash, composer, boxedKeyHash);
            NodeSetter applyKeyHash = u90.h;
            NodeUpdater.k(composer, applyKeyHash);
            NodeSetter setModifier = u90.d;
            NodeUpdater.l(setModifier, composer, materialized);
            if (!flags.isEmpty()) {
                composer.b0(1325576329);
                SpacedAlignedArrangement flagSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
                Modifier flagsModifier = ih1.T(companion, "securityFlags");
                ColumnMeasurePolicy flagsPolicy = j60.a(flagSpacing, start, composer, 0);
                int flagsKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap flagsLocals = composer.l();
                Modifier flagsMaterialized = dw1.M(composer, flagsModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                NodeUpdater.l(setPolicy, composer, flagsPolicy);
                NodeUpdater.l(setLocals, composer, flagsLocals);
                jf2.q(flagsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.l(setModifier, composer, flagsMaterialized);
                composer.b0(-1495503920);
                Iterator it = flags.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    String title = (String) pair.h;
                    String detail = (String) pair.i;
                    // Each flag title is shown as a Warning tag with a warning emoji, and a detail
                    // text follows only when `we3.Q` does not hold for it.
                    AppComponentsKt.TagRow(title, TagTone.Warning, null, null, "⚠️", composer, 24624, 12);
                    if (!we3.Q(detail)) {
                        composer.b0(-605076124);
                        xl3.b(detail, null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.j(cr3.a)).k, composer, 0, 0, 131066);
                    } else {
                        composer.b0(-1577420505);
                    }
                    composer.p(false);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1325962961);
                composer.p(false);
            }
            // Badges are drawn with `changed` 0, and `factsSection` emits nothing when none of the
            // release's facts map to a catalog entry.
            factsSection(buildBadges(appRelease), composer, 0);
            // `dirty & 0x7e` passes on the `appRelease` and `onLearnMore` slots at the same
            // positions, so `descriptionSection` reuses these checks. `defaults` 4 makes it ignore
            // the `false` passed before it and use its own default.
            descriptionSection(appRelease, onLearnMore, false, composer, dirty & 0x7e, 4);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SecurityLambda(appRelease, onLearnMore, changed, 0);
        }
    }

    /**
     * Hands a remembered `ZapperLambda`, built from the ordered zappers, their profiles and the
     * visible limit, to `of3.a` together with the caller's modifier.
     */
    public static final void zapperList(ArrayList visibleOrdered, Map profiles, int maxVisible, Modifier modifier, Composer composer,
            int changed) {
        composer.c0(440899616);
        int dirty = (composer.f(visibleOrdered) ? 4 : 2) | changed | (composer.f(profiles) ? 32 : 16)
                | (composer.d(maxVisible) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The lambda is rebuilt when the slot for `visibleOrdered` (4), `maxVisible` (256) or
            // `profiles` (32) holds its set value, or when nothing is stored yet.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object rememberedValue = composer.P();
            if (invalid || rememberedValue == ComposerEmpty.a) {
                rememberedValue = new ZapperLambda(maxVisible, visibleOrdered, profiles);
                composer.l0(rememberedValue);
            }
            // `dirty >> 9 & 0xe` moves the modifier's 1024/2048 slot down to 2/4; for example,
            // 2048 >> 9 = 4.
            of3.a(modifier, (Function2) rememberedValue, composer, dirty >> 9 & 0xe, 0);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ZapperListLambda(visibleOrdered, profiles, maxVisible, modifier, changed, 2);
        }
    }

    /**
     * Shows the zap row: totals or a support line, a loading spinner, an optional Zap button, and
     * a bottom sheet driven by a remembered flag.
     */
    public static final void zapSection(ZapSummary zapSummary, Function1 onZap, Modifier modifier, Function0 onOpenZap, Composer composer, int changed) {
        composer.c0(928076341);
        // The modifier slot is fixed at 0x180, so `modifier` never affects skipping. Like
        // `proofStateSection`, the body uses the companion modifier and keeps `modifier` only for
        // a skipped pass.
        int dirty = changed | (composer.f(zapSummary) ? 4 : 2) | (composer.h(onZap) ? 32 : 16) | 0x180
                | (composer.h(onOpenZap) ? 2048 : 1024);
        Modifier usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] saveInputs = new Object[0];
            Object initial = composer.P();
            EmptyMarker empty = ComposerEmpty.a;
            if (initial == empty) {
                initial = new LambdaCallback(6);
                composer.l0(initial);
            }
            // `showSheet` is created once through `hh1.H` with `LambdaCallback(6)`. The toggles
            // below flip it, and the flag decides whether `zapBottomSheet` is composed.
            MutableState showSheet = (MutableState) hh1.H(saveInputs, (Function0) initial, composer, 48);
            VerticalAlignment centerVertically = o6.s;
            SpacedAlignedArrangement rowSpacing = new SpacedAlignedArrangement(12.0F, true, new ErrorLogger(9));
            ModifierCompanion companion = ModifierCompanion.b;
            Modifier rowModifier = t83.g(t83.d(companion, 1.0F), 48.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = qw2.a(rowSpacing, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, rowModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = u90.f;
            NodeUpdater.l(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = u90.e;
            NodeUpdater.l(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = u90.g;
            NodeUpdater.l(setKeyHash, composer, boxedKeyHash);
            NodeSetter applyKeyHash = u90.h;
            NodeUpdater.k(composer, applyKeyHash);
            NodeSetter setModifier = u90.d;
            NodeUpdater.l(setModifier, composer, materialized);
            SpacedAlignedArrangement innerSpacing = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
            Modifier innerModifier = tw2.a();
            RowMeasurePolicy innerPolicy = qw2.a(innerSpacing, centerVertically, composer, 48);
            int innerKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap innerLocals = composer.l();
            Modifier innerMaterialized = dw1.M(composer, innerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(setPolicy, composer, innerPolicy);
            NodeUpdater.l(setLocals, composer, innerLocals);
            jf2.q(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.l(setModifier, composer, innerMaterialized);
            // The weighted box takes the row's spare width, so the spinner and button that follow
            // keep their own size.
            WeightElement weight = new WeightElement(1.0F, false);
            MeasurePolicy boxPolicy = aw.d(o6.i, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier boxMaterialized = dw1.M(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(setPolicy, composer, boxPolicy);
            NodeUpdater.l(setLocals, composer, boxLocals);
            jf2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.l(setModifier, composer, boxMaterialized);
            SupportInfo supportInfo = zapSummary.supportInfo;
            // Totals win when there is at least one zapper. Only with no zappers, a non-null
            // `onOpenZap` and `supportInfo` is the support line shown; otherwise the box stays
            // empty.
            if (!zapSummary.zappers.isEmpty()) {
                composer.b0(880695164);
                boolean showChanged = composer.f(showSheet);
                Object rememberedValue = composer.P();
                if (showChanged || rememberedValue == empty) {
                    rememberedValue = new StateToggle(showSheet, 15);
                    composer.l0(rememberedValue);
                }
                zapTotals(zapSummary, (Function0) rememberedValue, composer, dirty & 0xe);
                composer.p(false);
            } else if (onOpenZap != null && supportInfo != null) {
                composer.b0(1531874836);
                String supportText;
                // A catalog entry shows the fixed `zap_support_catalog` text. Otherwise the
                // supporter's name is passed with its profile, looked up by that name, to
                // `displayNameOrTruncated` and formatted into `zap_support`.
                if (supportInfo.isCatalog) {
                    supportText = xd2.l(composer, 880700435, R.string.zap_support_catalog, composer, false);
                } else {
                    composer.b0(880702950);
                    Object[] formatArgs = new Object[1];
                    String name = supportInfo.name;
                    formatArgs[0] = ComposeUtils2.displayNameOrTruncated(name, (Profile) zapSummary.profiles.get(name));
                    supportText = zt3.m(R.string.zap_support, formatArgs, composer);
                    composer.p(false);
                }
                long textColor = ColorTokens.textSecondary;
                TextStyle textStyle = ((Typography) composer.j(cr3.a)).k;
                xl3.b(supportText, ih1.T(companion, "zapSupport"), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        textStyle, composer, 48, 24960, 110584);
                composer.p(false);
            } else {
                composer.b0(1532483707);
                composer.p(false);
            }
            composer.p(true);
            // The spinner is drawn at size 10 only while `zapSummary.loading` is true; both
            // branches set `usedModifier` to the companion.
            if (zapSummary.loading) {
                composer.b0(1973585358);
                usedModifier = companion;
                op2.a(ih1.T(t83.i(usedModifier, 10.0F), "zapsLoading"), ColorTokens.textPrimary, 2.5F, 0L, 0, 0.0F,
                        composer, 390);
                composer.p(false);
            } else {
                usedModifier = companion;
                composer.b0(1973807349);
                composer.p(false);
            }
            composer.p(true);
            // The Zap button exists only when `onOpenZap` is non-null, with the `ic_bolt` icon in
            // the zap colour.
            if (onOpenZap == null) {
                composer.b0(388204073);
                composer.p(false);
            } else {
                composer.b0(388204074);
                String zapLabel = zt3.l(R.string.zap, composer);
                long zapColor = ColorTokens.zap;
                Modifier buttonModifier = ih1.T(usedModifier, "zapOpen");
                Integer icon = R.drawable.ic_bolt;
                ColorValue iconColor = new ColorValue(zapColor);
                AppComponentsKt.ButtonRow(zapLabel, onOpenZap, buttonModifier, ButtonVariant.Tonal, false, false, icon, null,
                        iconColor, composer, 3456, 176);
                composer.p(false);
            }
            composer.p(true);
            if ((Boolean) showSheet.getValue()) {
                composer.b0(1619998821);
                // The sheet's zap callback is rebuilt when the `showSheet` state or the `onZap`
                // slot (32) is set. `ConditionalLambda` receives both, so it can reach the flag as
                // well as forward the zap.
                boolean invalid = composer.f(showSheet) | (dirty & 0x70) == 32;
                Object rememberedValue3 = composer.P();
                if (invalid || rememberedValue3 == empty) {
                    rememberedValue3 = new ConditionalLambda(onZap, showSheet, 1);
                    composer.l0(rememberedValue3);
                }
                Function1 onSheetZap = (Function1) rememberedValue3;
                boolean showChanged = composer.f(showSheet);
                Object rememberedValue4 = composer.P();
                if (showChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new StateToggle(showSheet, 16);
                    composer.l0(rememberedValue4);
                }
                zapBottomSheet(zapSummary, onSheetZap, (Function0) rememberedValue4, composer, dirty & 0xe);
                composer.p(false);
            } else {
                composer.b0(1620221773);
                composer.p(false);
            }
        } else {
            composer.V();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ZapSectionLambda(zapSummary, onZap, usedModifier, onOpenZap, changed);
        }
    }

    /**
     * Shows the zap sheet through `AppDetailsUi.actionSurface`, with `onDismiss` and content built
     * from the summary and `onZap`.
     */
    public static final void zapBottomSheet(ZapSummary zapSummary, Function1 onZap, Function0 onDismiss, Composer composer, int changed) {
        composer.c0(-366241879);
        int dirty;
        // The composer checks run only for slots the caller left empty (`changed & 6`, `0x30`,
        // `0x180` equal to 0). For the summary, bit 8 of `changed` chooses between `composer.f`
        // and `composer.h`.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(zapSummary) : composer.h(zapSummary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onZap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // `dirty >> 6 & 0xe` moves `onDismiss`'s 128/256 slot down to 2/4 for
            // `actionSurface`'s first parameter; `0x30` marks the content slot.
            AppDetailsUi.actionSurface(onDismiss, qc0.H(1193750573, new ComposeContentLambda2(zapSummary, onZap, 3), composer),
                    composer, dirty >> 6 & 0xe | 0x30);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ZapperListLambda(zapSummary, onZap, onDismiss, changed, 1);
        }
    }

    /**
     * Shows a clickable row with the total zap amount and, when any zapper has a displayable name,
     * a "from" label and the zapper list.
     */
    public static final void zapTotals(ZapSummary zapSummary, Function0 onToggle, Composer composer, int changed) {
        composer.c0(-766727691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(zapSummary) : composer.h(zapSummary)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onToggle) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // The plural form is chosen from the total passed through `f34.E` with bounds 0 and
            // `Integer.MAX_VALUE`, then cast to int, while the shown number comes from
            // `formatZapCount(total)`. For example, 2500 is formatted by `formatCompact` as 2.5
            // followed by "k".
            String totalText = zt3.i(R.plurals.zap_total, (int) f34.E(zapSummary.total, 0L, 2147483647L),
                    new Object[]{formatZapCount(zapSummary.total)}, composer);
            Iterable zappers = zapSummary.zappers;
            Map profiles = zapSummary.profiles;
            ArrayList namedZappers = new ArrayList<>();
            // Only zappers whose profile name, after `we3.k0`, passes `ProfileNames.isDisplayable`
            // are kept. A missing profile or name is tested as the empty string, and the original
            // order is preserved.
            for (Object zapper : zappers) {
                Profile profile = (Profile) profiles.get(((ZapperEntry) zapper).pubkey);
                String name;
                String trimmedName;
                if (profile != null && (name = profile.name) != null) {
                    trimmedName = we3.k0(name).toString();
                } else {
                    trimmedName = null;
                }
                if (trimmedName == null) {
                    trimmedName = "";
                }
                if (ProfileNames.isDisplayable(trimmedName)) {
                    namedZappers.add(zapper);
                }
            }
            ProvidableCompositionLocal typography = cr3.a;
            TextStyle fromStyle = ((Typography) composer.j(typography)).l;
            VerticalAlignment centerVertically = o6.s;
            SpacedAlignedArrangement rowSpacing = new SpacedAlignedArrangement(4.0F, true, new ErrorLogger(9));
            ModifierCompanion companion = ModifierCompanion.b;
            // The whole row is clickable with `onToggle`, which `zapSection` supplies to flip its
            // sheet flag, and it uses a 14-rounded clip and the "zappers" tag.
            Modifier rowModifier = ih1.T(CoroutineHelpers.w(zj1.v(t83.g(t83.d(companion, 1.0F), 48.0F, 0.0F, 2), gw2.a(14.0F)), false, null,
                    new Role(0), onToggle, 11), "zappers");
            RowMeasurePolicy rowPolicy = qw2.a(rowSpacing, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = dw1.M(composer, rowModifier);
            NodeFactory nodeFactory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = u90.f;
            NodeUpdater.l(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = u90.e;
            NodeUpdater.l(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = u90.g;
            NodeUpdater.l(setKeyHash, composer, boxedKeyHash);
            NodeSetter applyKeyHash = u90.h;
            NodeUpdater.k(composer, applyKeyHash);
            NodeSetter setModifier = u90.d;
            NodeUpdater.l(setModifier, composer, materialized);
            RowMeasurePolicy textRowPolicy = qw2.a(new SpacedAlignedArrangement(4.0F, true, new ErrorLogger(9)), o6.r, composer, 0);
            int textRowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap textRowLocals = composer.l();
            Modifier textRowMaterialized = dw1.M(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(setPolicy, composer, textRowPolicy);
            NodeUpdater.l(setLocals, composer, textRowLocals);
            jf2.q(textRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.l(setModifier, composer, textRowMaterialized);
            long totalColor = ColorTokens.textPrimary;
            // The total is drawn with the typography's `i` style and `FontWeight.o`; both texts in
            // this row align on the first baseline through `pz3`.
            TextStyle totalStyle = TextStyle.a(((Typography) composer.j(typography)).i, 0L, 0L, FontWeight.o, null, null, 0L, 0L, null, 16777147);
            AlignmentLine firstBaseline = u6.a;
            xl3.b(totalText, ih1.T(new pz3(firstBaseline), "zapTotal"), totalColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    null, totalStyle, composer, 0, 27648, 106488);
            // The "from" label and the list are each guarded by their own `isEmpty` test, and each
            // test opens a separate group pair.
            if (!namedZappers.isEmpty()) {
                composer.b0(-879848469);
                String fromText = zt3.l(R.string.zap_from, composer);
                long fromColor = ColorTokens.textSecondary;
                xl3.b(fromText, new pz3(firstBaseline), fromColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, fromStyle,
                        composer, 0, 27648, 106488);
                composer.p(false);
            } else {
                composer.b0(-879563579);
                composer.p(false);
            }
            composer.p(true);
            if (!namedZappers.isEmpty()) {
                composer.b0(-1286045631);
                // The list gets weight 1 so it fills the rest of the row after the texts, and it
                // uses the summary's own `maxVisible` limit.
                zapperList(namedZappers, zapSummary.profiles, zapSummary.maxVisible, new WeightElement(1.0F, false).d(new sv3()),
                        composer, 0);
                composer.p(false);
            } else {
                composer.b0(-1285822679);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ZapperLambda(zapSummary, onToggle, changed, 2);
        }
    }

    /**
     * Values of 1,000,000 and above are scaled to millions and values of 1000 and above to
     * thousands; smaller counts, including zero and negatives, are printed as plain digits.
     */
    public static final String formatZapCount(long count) {
        // For example, 2,500,000 gives 2.5 and then "m" via `formatCompact`, 42,000 gives 42.0 and
        // so "42k", and 999 stays "999".
        if (count >= 1000000L) {
            return formatCompact(count / 1E06, "m");
        }
        if (count >= 1000L) {
            return formatCompact(count / 1000.0, "k");
        }
        return String.valueOf(count);
    }

    /**
     * Values of 10 or more are rounded to whole numbers; for example, 10.6 becomes "11" and 42.0
     * becomes "42". Smaller values are printed with one decimal, such as 2.1 giving "2.1", and
     * that text is passed through `we3.X` with ".0" before the suffix is appended. `Locale.ROOT`
     * keeps '.' as the decimal mark on every device.
     */
    public static final String formatCompact(double value, String suffix) {
        return (value >= 10.0 ? String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1))
                : we3.X(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), ".0"))
                .concat(suffix);
    }

    /**
     * Turns each parsed fact that has an entry in `PermissionCatalog.attributeByKey` into a
     * `PermissionCheckResult`, keeping the facts' order.
     */
    public static final ArrayList buildBadges(AppRelease appRelease) {
        Iterable facts = MetadataParser.parseFacts(MetadataParser.parse(appRelease.markdown).factsBlock);
        ArrayList arrayList = new ArrayList<>();
        for (FactEntry factEntry : (Iterable<FactEntry>) facts) {
            LinkedHashMap attributes = PermissionCatalog.attributeByKey;
            String key = factEntry.key;
            // A fact's `required` flag serves as the "present" value that is compared with the
            // catalog's expectation below.
            boolean present = factEntry.required;
            PermissionSpec permissionSpec = (PermissionSpec) PermissionCatalog.attributeByKey.get(key);
            String license = null;
            Object badge = null;
            if (permissionSpec != null) {
                String label = permissionSpec.label;
                // A fact counts when it is present, or when the spec has a plain label. Present
                // facts show the spec's `grantedLabel` instead; facts that are absent and have no
                // label are skipped.
                if (present || label != null) {
                    if (present) {
                        label = permissionSpec.grantedLabel;
                    } else if (label == null) {
                        ErrorLogger.q("Required value was null.");
                        return null;
                    }
                    // Only a present `source_available` fact looks up a license, read from the
                    // release's JSON key "license".
                    if (key.equals("source_available") && present) {
                        String optNonBlank = MetadataParser.optNonBlank(appRelease.json, "license");
                        if (optNonBlank != null) {
                            String trimmed = we3.k0(optNonBlank).toString();
                            // The trimmed license must be at most 48 characters and match
                            // `LICENSE_PATTERN`. For example, "MIT" is appended to the label via
                            // `jf2.i` with " · ", while a 60-character string leaves the label
                            // alone.
                            if (trimmed != null && trimmed.length() <= 48 && LICENSE_PATTERN.e(trimmed)) {
                                license = trimmed;
                                badge = license;
                            }
                        }
                        if (badge != null) {
                            label = jf2.i(label, " · ", license);
                        }
                    }
                    // The sentiment is Good when `expected` equals the presence flag; for example,
                    // expected true with the fact absent gives Bad. `badge` is reused here, so a
                    // license string found above is replaced by this result.
                    badge = new PermissionCheckResult(key, label,
                            permissionSpec.expected.equals(Boolean.valueOf(present)) ? Sentiment.Good : Sentiment.Bad);
                }
            }
            if (badge != null) {
                arrayList.add(badge);
            }
        }
        return arrayList;
    }

    /**
     * Keeps each parsed flag whose key has an entry in `PermissionCatalog.issueLabels`, as a
     * (label, detail) pair in source order; flags with unknown keys are dropped.
     */
    public static final ArrayList buildSecurityFlags(AppRelease appRelease) {
        Iterable iterable = MetadataParser.parse(appRelease.markdown).flags;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            FlagEntry flagEntry = (FlagEntry) it.next();
            LinkedHashMap attributes = PermissionCatalog.attributeByKey;
            String key = flagEntry.key;
            String label = (String) PermissionCatalog.issueLabels.get(key);
            Pair flag;
            if (label != null) {
                String detail = flagEntry.detail;
                flag = new Pair(label, detail);
            } else {
                flag = null;
            }
            if (flag != null) {
                arrayList.add(flag);
            }
        }
        return arrayList;
    }

    /**
     * `epochSeconds` is multiplied by 1000 because `Date` takes milliseconds. Style 2 is
     * `DateFormat.MEDIUM` in the default locale.
     */
    public static final String formatDate(long epochSeconds) {
        String format = DateFormat.getDateInstance(2).format(new Date(epochSeconds * 1000L));
        return format;
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public static final List getMilestones() {
        return milestones;
    }

    /**
     * True as soon as one check holds, tested in order: pending release, markdown for which
     * `we3.Q` is false, any parsed fact, or any permission name. The later checks run only when
     * the earlier ones are false.
     */
    public static final boolean hasExtraDetails(AppRelease appRelease) {
        String markdown = appRelease.markdown;
        return appRelease.isPending() || !we3.Q(markdown)
                || !MetadataParser.parseFacts(MetadataParser.parse(markdown).factsBlock).isEmpty()
                || !appRelease.permissionNames().isEmpty();
    }

    /**
     * Builds de-duplicated permission lines from the release's permission names, falling back to
     * required facts when no name matches the catalog.
     */
    public static final ArrayList buildPermissions(AppRelease appRelease) {
        String markdown = appRelease.markdown;
        ParsedMetadata parsed = MetadataParser.parse(markdown);
        Map map = parsed.factValues;
        // When `factValues` is empty, a substitute map is built from the facts block, keeping only
        // facts for which `we3.Q(value)` is false.
        if (map.isEmpty()) {
            Iterable facts = MetadataParser.parseFacts(parsed.factsBlock);
            ArrayList withValues = new ArrayList<>();
            for (Object fact : facts) {
                if (!we3.Q(((FactEntry) fact).value)) {
                    withValues.add(fact);
                }
            }
            // The map's capacity comes from `rz1.F` applied to `CollectionUtils.x(withValues,
            // 10)`, but it is never less than 16.
            int mapCapacity = rz1.F(CollectionUtils.x(withValues, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap<>(mapCapacity);
            int size = withValues.size();
            int index = 0;
            while (index < size) {
                FactEntry fact = (FactEntry) withValues.get(index);
                index++;
                // The `LinkedHashMap` keeps the facts' order; if a key repeats, the later fact's
                // value replaces the earlier one.
                linkedHashMap.put(fact.key, fact.value);
            }
            map = linkedHashMap;
        }
        Iterable<String> permissionNames = appRelease.permissionNames();
        ArrayList lines = new ArrayList<>();
        for (String permissionName : permissionNames) {
            LinkedHashMap attributes = PermissionCatalog.attributeByKey;
            // Catalog lookup and the stored id use the name as returned by we3.W with the
            // "android.permission." prefix. cleanPermissionLabel receives that name as well.
            Permission permission = (Permission) PermissionCatalog.groupByPermission.get(we3.W(permissionName, "android.permission."));
            PermissionLine permissionLine = null;
            if (permission != null) {
                // A missing fact text becomes "", so `cleanPermissionLabel` always receives a
                // non-null string on this path.
                String factText = (String) map.get(permission.fact);
                if (factText == null) {
                    factText = "";
                }
                // Each line holds the shortened name as `id`, the group's `label`, the cleaned
                // fact text as `description`, and the group's `does`.
                permissionLine = new PermissionLine(we3.W(permissionName, "android.permission."), permission.label,
                        cleanPermissionLabel(factText, we3.W(permissionName, "android.permission.")), permission.does);
            }
            if (permissionLine != null) {
                lines.add(permissionLine);
            }
        }
        // Lines are de-duplicated by group label, keeping the first one. For example, two
        // permission names in the same group yield one line carrying the first name's id.
        HashSet seenLabels = new HashSet<>();
        ArrayList distinctLines = new ArrayList<>();
        int size = lines.size();
        int index = 0;
        while (index < size) {
            Object line = lines.get(index);
            index++;
            if (seenLabels.add(((PermissionLine) line).label)) {
                distinctLines.add(line);
            }
        }
        // The fallback runs only when no permission name matched a group, not when there were
        // merely duplicates.
        if (distinctLines.isEmpty()) {
            Iterable facts = MetadataParser.parseFacts(MetadataParser.parse(markdown).factsBlock);
            ArrayList fallbackLines = new ArrayList<>();
            for (FactEntry factEntry : (Iterable<FactEntry>) facts) {
                boolean required = factEntry.required;
                String key = factEntry.key;
                PermissionLine permissionLine;
                // Only required facts whose key maps to a group with a non-null label produce a
                // line. Such lines have a null id, so `permissionItem` shows no id.
                if (required) {
                    LinkedHashMap groupByKey = PermissionCatalog.groupByKey;
                    Permission permission = (Permission) groupByKey.get(key);
                    String label;
                    if (permission != null) {
                        label = permission.label;
                    } else {
                        label = null;
                    }
                    if (label != null) {
                        Permission again;
                        // Passing a null name makes `cleanPermissionLabel` skip the name-prefix
                        // test and try only the constant-prefix pattern.
                        permissionLine = new PermissionLine((String) null, label, cleanPermissionLabel(factEntry.value, null),
                                (again = (Permission) groupByKey.get(key)) != null ? again.does : null);
                    } else {
                        permissionLine = null;
                    }
                } else {
                    permissionLine = null;
                }
                if (permissionLine != null) {
                    fallbackLines.add(permissionLine);
                }
            }
            return fallbackLines;
        }
        return distinctLines;
    }

    /**
     * Strips a leading permission name or all-caps constant from a fact text and upper-cases its
     * first character.
     */
    public static final String cleanPermissionLabel(String text, String permissionName) {
        // When `df3.E` accepts the text against the name plus one space, the first `name.length()
        // + 1` characters are cut. For example, the name "CAMERA" and the text "CAMERA takes
        // photos" give "takes photos", then "Takes photos".
        if (permissionName != null && df3.E(text, permissionName.concat(" "), false)) {
            text = text.substring(permissionName.length() + 1);
        } else {
            // Text that matches neither the name nor the pattern is returned exactly as given,
            // without the upper-casing step.
            TokenMatch match = RegexPattern.a(CONSTANT_PREFIX_PATTERN, text);
            if (match == null) {
                return text;
            }
            // The kept text starts at `match.b().i + 1`.
            text = text.substring(match.b().i + 1);
        }
        // An empty remainder is returned as "", so `charAt(0)` is reached only when there is at
        // least one character.
        if (text.length() > 0) {
            text = Character.toUpperCase(text.charAt(0)) + text.substring(1);
        }
        return text;
    }

    /** The security card's names (ComposeBlock kind 2): as in securitySection, flags, fact badges, then the description. */
    public static final boolean hasSecurityReport(AppRelease appRelease) {
        // The result is identical to `hasExtraDetails`, so the report is available in the same
        // cases as the extra details.
        return hasExtraDetails(appRelease);
    }

    /**
     * Each call reparses the markdown and returns a new list.
     */
    public static final List securityFlags(AppRelease appRelease) {
        return buildSecurityFlags(appRelease);
    }

    /**
     * Returns the badge list from `buildBadges`, rebuilt from the markdown on every call.
     */
    public static final List securityReport(AppRelease appRelease) {
        return buildBadges(appRelease);
    }

    public static final void SecurityReportSummary(List facts, Composer composer, int changed) {
        // `changed` is forwarded unchanged, so the caller's bits land in `factsSection`'s only
        // slot.
        factsSection(facts, composer, changed);
    }

    public static final void SecurityReportDetails(AppRelease appRelease, Function1 onReadMore, boolean collapsed, Composer composer, int changed, int defaults) {
        // All six arguments, including `defaults`, pass through unchanged, so a caller that sets
        // bit 4 gets `collapsed` forced to false.
        descriptionSection(appRelease, onReadMore, collapsed, composer, changed, defaults);
    }

    /** permissionsSection under the name the report's permissions section (ComposeLambdaDispatcher kind 2) uses. */
    public static final void appSummary(AppRelease appRelease, Composer composer, int changed) {
        // `changed` passes straight through to `permissionsSection`, whose only slot is
        // `appRelease`.
        permissionsSection(appRelease, composer, changed);
    }

    /** A section's pane (ComposeBlock kind 0, which nothing builds yet). */
    public static final void SectionPane(SectionContent content, Function1 callback, Modifier modifier, Action onDismiss, Composer composer, int changed) {
        throw new IllegalStateException("SectionPane is not called: ComposeBlock kind 0, its only caller, is not created by any file");
    }

    /** An app's action row (ComposeBlock kind 1, which nothing builds yet). */
    public static final void ActionRow(Object status, Action primary, Action secondary, Composer composer, int changed) {
        throw new IllegalStateException("ActionRow is not called: ComposeBlock kind 1, its only caller, is not created by any file");
    }
}
