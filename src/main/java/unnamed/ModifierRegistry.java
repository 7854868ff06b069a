package unnamed;

/** Another name of CoroutineHelpers, as ComposeUtils' activity rows reach its clickable modifier. */
public abstract class ModifierRegistry extends CoroutineHelpers {
}
