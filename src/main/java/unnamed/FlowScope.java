package unnamed;

/** The receiver of a flow row's content (a row scope that wraps its items). */
public interface FlowScope {
}
