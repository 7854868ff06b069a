package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Static helpers merged from several libraries: a modifier's materializing in a composition,
 * and the JSON form of Nostr tags (an array of string arrays).
 */
public class RememberHelper {
    /**
     * The modifier that a layout uses, as it is: composed elements (ModifierWrapper) are not
     * expanded (ComposeLambdas kind 4 would): no file builds one.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier M(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier remember(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** Each tag is an array of strings; a malformed array fails unchecked. */
    public static List<List<String>> parseTags(JSONArray array) {
        try {
            List<List<String>> tags = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONArray tag = array.getJSONArray(i);
                List<String> values = new ArrayList<>(tag.length());
                for (int j = 0; j < tag.length(); j++) {
                    values.add(tag.getString(j));
                }
                tags.add(values);
            }
            return tags;
        } catch (JSONException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }

    /** As parseTags; a missing array gives no tags. */
    public static List toStringList(JSONArray array) {
        return array == null ? Collections.emptyList() : parseTags(array);
    }

    /** Tags as a JSON array of arrays; each tag is a list of strings. */
    public static JSONArray toJsonArray(List<?> tags) {
        JSONArray array = new JSONArray();
        for (Object tag : tags) {
            array.put(new JSONArray((java.util.Collection<?>) tag));
        }
        return array;
    }

    /** Whether the scope's job (if any) is still active. */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** Runs block in a child scope of the caller's and returns once it and its children end. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) Launchers.adapt(block), continuation);
    }

    /** The platform bitmap under an image bitmap. */
    public static android.graphics.Bitmap toBitmap(BitmapImage image) {
        return image.bitmap;
    }

    // As a markdown visitor: each node's visit method visits its children unless overridden.

    /** Visits the children of parent in order; a child may unlink itself while visited. */
    public void visitChildren(Node parent) {
        Node child = parent.firstChild;
        while (child != null) {
            Node next = child.next;
            child.a(this);
            child = next;
        }
    }

    public void visit(ListItemNode listItem) {
        visitChildren(listItem);
    }

    /** Visits a text node. */
    public void Z(LiteralTextNode text) {
        visitChildren(text);
    }

    /** Visits a HeadElement node. */
    public void a0(HeadElement node) {
        visitChildren(node);
    }

    /** Short name of runScoped. */
    public static Object t(Function2 block, Continuation continuation) {
        return runScoped(block, continuation);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiHelpers.Divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiHelpers.Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The focus target under node (the nearest on each branch) that has or holds focus (activeChild), or null. */
    public static FocusNode findActiveChild(FocusNode node) {
        if (!node.node.attached) {
            return null;
        }
        ItemVector branches = new ItemVector(new ModifierNode[16]);
        ModifierNode self = node.node;
        if (self.child == null) {
            NodeKit.addChildrenOf(branches, self);
        } else {
            branches.add(self.child);
        }
        while (branches.size != 0) {
            ModifierNode current = (ModifierNode) branches.removeAt(branches.size - 1);
            if ((current.childKindSet & 0x400) == 0) {
                NodeKit.addChildrenOf(branches, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    if (current instanceof FocusNode && ((FocusNode) current).getFocusState() != FocusNodeState.Inactive) {
                        return (FocusNode) current;
                    }
                    break;
                }
            }
        }
        return null;
    }

    /** Whether focus search may visit node: it is attached and so is its layout node. */
    public static boolean isEligibleForSearch(FocusNode node) {
        return node.node.attached && node.o != null && node.o.layoutNode.isAttached();
    }

    /** The coordinates of the root of the tree that coordinates are in (findRootCoordinates). */
    public static dn1 findRoot(dn1 coordinates) {
        if (!(coordinates instanceof NodeCoordinator)) {
            return coordinates;
        }
        LayoutNode node = ((NodeCoordinator) coordinates).layoutNode;
        while (node.parent != null) {
            node = node.parent;
        }
        return node.outerCoordinator;
    }

    /** The text field (TextFields.textField) under this name. */
    public static void textField(String value, Function1 onValueChange, String placeholder, Modifier modifier, int maxLines, int keyboardType,
            int imeAction, boolean focusOnStart, Composer composer, int changed, int defaults) {
        TextFields.textField(value, onValueChange, placeholder, modifier, maxLines, keyboardType, imeAction, focusOnStart, composer, changed, defaults);
    }

    /** The text field (TextFields.textField) under this name. */
    public static void i(String value, Function1 onValueChange, String placeholder, Modifier modifier, int maxLines, int keyboardType,
            int imeAction, boolean focusOnStart, Composer composer, int changed, int defaults) {
        TextFields.textField(value, onValueChange, placeholder, modifier, maxLines, keyboardType, imeAction, focusOnStart, composer, changed, defaults);
    }

    /** A selection's magnifier (animatedSelectionMagnifier): the platform magnifier that magnifier makes over its center. */
    public static Modifier withMagnifier(Modifier modifier, ModifierLambda magnifier) {
        return modifier.then((Modifier) magnifier.invoke(magnifier.sourceCenter));
    }

    /** A labelled composable (ComposableCall2 kind 1 restarts it; nothing builds that kind); no first-commit file holds its body. */
    public static void remember(String text, LabelStyle style, Function2 content, Function0 onFirst, Function0 onSecond, Composer composer, int changed) {
        throw new IllegalStateException("RememberHelper.remember (labelled composable) is not called: ComposableCall2, its only caller, is not created by any file");
    }

    /** Whether a node has semantics (its collapsed configuration is not null). */
    public static boolean isActive(SemanticsSettings semantics) {
        return semantics != null;
    }

    /** The flow conflated: a slow collector gets only the latest value sent (buffer(CONFLATED)). */
    public static Flow collectState(ChannelFlow flow) {
        return flow.copyWith(null, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }
}
