package unnamed;

/**
 * Marker of every function type (FunctionN, lambdas, function references).
 */
public interface Function {
}
