/*
 * Continuation frame that stores the resumed result, sets the sign bit of its label and re-enters
 * the owning recomposer's awaitWork with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final Recomposer owner;

  public ResumeContinuation(final Recomposer recomposer, final ContinuationImpl completion) {
    super(completion);
    this.owner = recomposer;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.awaitWork(this);
  }
}
