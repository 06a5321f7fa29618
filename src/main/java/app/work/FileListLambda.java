/*
 * A coroutine body that collects a file list from a LibraryScanner. It creates an empty list and
 * calls LibraryScanner.collectFiles with a boolean chosen from the media mode, plus the tag
 * filter, the filter flag and the progress collector. It then returns the filled list. create
 * copies the captured values into a new instance bound to the given continuation, and invoke runs
 * that instance at once. The body itself never suspends.
 */
package app.work;

import app.draw.LibraryScanner;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class FileListLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaType $mode;
    public final LibraryScanner this$0;
    public final Set $tagFilter;
    public final boolean $useTagFilter;
    public final app.library.PlayerStateCollector $progressSink;

    public FileListLambda(MediaType mode, LibraryScanner libraryScanner, Set set, boolean useTagFilter, app.library.PlayerStateCollector playerStateCollector, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$mode = mode;
        this.this$0 = libraryScanner;
        this.$tagFilter = set;
        this.$useTagFilter = useTagFilter;
        this.$progressSink = playerStateCollector;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance, so captured values are shared but the continuation
        // state is not.
        return new FileListLambda(this.$mode, this.this$0, this.$tagFilter, this.$useTagFilter, this.$progressSink, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileListLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any scanning starts.
        ResultKt.throwOnFailure(value);
        ArrayList arrayList = new ArrayList();
        // AUDIO passes false, and every other MediaType value passes true.
        if (this.$mode == MediaType.AUDIO) {
            LibraryScanner.collectFiles(this.this$0, false, this.$tagFilter, this.$useTagFilter, arrayList, this.$progressSink);
        } else {
            LibraryScanner.collectFiles(this.this$0, true, this.$tagFilter, this.$useTagFilter, arrayList, this.$progressSink);
        }
        // The list is returned as the coroutine's result, not a suspension marker.
        return arrayList;
    }
}
