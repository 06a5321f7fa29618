// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shortened name T.a_2).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Composable content wrapped with a group key. It is callable both ways: explicitly, with the composer
 * and the changed mask after the receivers ({@code invoke(composer, changed)},
 * {@code invoke(scope, composer, changed)}, {@code invoke(scope, index, composer, changed)}), and
 * plugin-style with the receivers only ({@code invoke()}, {@code invoke(scope)},
 * {@code invoke(scope, index)}), so it also serves where a {@code () -> Unit} content is expected.
 * Each call composes the block inside a group with this lambda's key.
 */
public class a_2 implements Function0<Unit>, Function1<Object, Unit>, Function2<Object, Object, Unit>,
        Function3<Object, Object, Object, Unit>, Function4<Object, Object, Object, Object, Unit> {
    public final int key;
    public Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Composes the block with these receivers (no composer among them). */
    public void call(Object... receivers) {
        call(ComposerImpl.current(), 0, receivers);
    }

    private void call(Object composer, Object changed, Object[] receivers) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startGroupKeyed(key);
        try {
            ComposerImpl.invokeBlock(block, c, changed, receivers);
        } finally {
            c.endGroupKeyed();
        }
    }

    @Override
    public Unit invoke() {
        call();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1) {
        call(p1);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2) {
        if (p1 instanceof Composer) call(p1, p2, new Object[0]);
        else call(p1, p2);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3) {
        if (p2 instanceof Composer) call(p2, p3, new Object[] {p1});
        else throw new IllegalArgumentException("3 receivers");
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object p4) {
        if (p3 instanceof Composer) call(p3, p4, new Object[] {p1, p2});
        else throw new IllegalArgumentException("4 receivers");
        return Unit.INSTANCE;
    }
}
