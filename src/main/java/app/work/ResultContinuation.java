/*
 * A continuation frame for a MetadataProvider suspend function. On resume it stores the result,
 * sets the sign bit of label, rethrows any failure and re-enters MetadataProvider.resume with this
 * frame.
 */
package app.work;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the resumed value so that MetadataProvider.resume can read it from the frame.
     */
    public Object result;
    public int label;
    public final app.metadata.MetadataProvider owner;

    public ResultContinuation(app.metadata.MetadataProvider metadataProvider, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = metadataProvider;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(value);
        return app.metadata.MetadataProvider.resume(this.owner, this);
    }
}
