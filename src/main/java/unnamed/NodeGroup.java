/*
 * Tree node holding child nodes plus lists of deferred items and recorded operations. It reports
 * ready when any operation is recorded or any child is ready. It reports pending when any deferred
 * item exists or any child is pending. addOperation appends one FormattedArgs entry.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeGroup extends NodeBase {
	public Node lastChild;
	public final ArrayList children;
	public final ArrayList deferred;
	public final ArrayList operations;

	public NodeGroup(int groupSlots) {
		super(groupSlots);
		this.lastChild = null;
		this.children = new ArrayList();
		this.deferred = new ArrayList();
		this.operations = new ArrayList();
	}

	@Override
	public final boolean hasReadyChildren() {
		if (this.operations.isEmpty()) {
			final ArrayList children = this.children;
			if (children.isEmpty()) {
				return false;
			}

			for (final Object child : children) {
				// Stops at the first ready child; every element of children must be a ChildNode or
				// the cast throws.
				if (((ChildNode) child).isReady()) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final boolean hasPendingChildren() {
		if (this.deferred.isEmpty()) {
			final ArrayList children = this.children;
			if (children.isEmpty()) {
				return false;
			}

			for (final Object child : children) {
				if (((ChildNode) child).isPending()) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	public final void addOperation(OperationType operation, Object... args) {
		FormattedArgs op = new FormattedArgs(operation, args);
		this.operations.add(op);
	}
}
