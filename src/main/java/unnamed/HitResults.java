package unnamed;

import java.util.ArrayList;

/** The nodes that a hit test found under a position, outermost first (HitTestResult). */
public final class HitResults extends ArrayList<ModifierNode> {
}
