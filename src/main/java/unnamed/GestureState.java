package unnamed;

/** A lazy layout's measure policy (Pairs.ProvideRoute): measures the layout in its item scope under the constraints. */
public interface GestureState {
    PagedSource measure(ItemScope scope, long constraints);
}
