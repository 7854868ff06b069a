/*
 * Keeps the state of a suspended MultiStepCollector.collect call. On resume, invokeSuspend stores
 * the result, sets the sign bit of label, and calls collect again with this continuation.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {
  public final MultiStepCollector delegate;

  public Object input;

  public int label;

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    label |= Integer.MIN_VALUE;

    return delegate.collect(null, this);
  }

  public DelegatingContinuation(MultiStepCollector delegate, Continuation completion) {
    super(completion);
    this.delegate = delegate;
  }
}
