// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an alias name (logic in T.a_2).
package composable;

public class ComposableLambda extends T.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
