/*
 * A three-argument callback that counts paths per parent directory in a LinkedHashMap supplied by
 * the caller, which keeps directories in first-seen order. Only the path decides the count. The
 * size argument must be a Long and the label a String, or the casts throw.
 */
package app.work;

import kotlin.jvm.functions.Function3;

import java.io.File;
import java.util.LinkedHashMap;

/* Counts files per parent directory. */
public final class ParentCounter implements Function3 {
    public final int kind;
    /**
     * The map belongs to the caller, who reads the totals from it after the calls.
     */
    public final LinkedHashMap counts;

    public ParentCounter(LinkedHashMap linkedHashMap, int kind) {
        this.kind = kind;
        this.counts = linkedHashMap;
    }

    @Override
    public final Object invoke(Object pathArg, Object sizeArg, Object labelArg) {
        int kind = this.kind;
        String path = (String) pathArg;
        ((Long) sizeArg).longValue();
        String label = (String) labelArg;
        switch (kind) {
            case 0:
                String parent = new File(path).getParent();
                // A path with no parent, such as "a.txt", is not counted. For example, "/m/a.mp3"
                // and then "/m/b.mp3" leave {"/m"=2}.
                if (parent != null) {
                    LinkedHashMap linkedHashMap = this.counts;
                    Integer num = (Integer) linkedHashMap.get(parent);
                    // A directory seen for the first time starts from 0, so its first entry
                    // becomes 1.
                    linkedHashMap.put(parent, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                }
                return kotlin.Unit.INSTANCE;
            default:
                String parent2 = new File(path).getParent();
                if (parent2 != null) {
                    LinkedHashMap linkedHashMap2 = this.counts;
                    Integer num2 = (Integer) linkedHashMap2.get(parent2);
                    linkedHashMap2.put(parent2, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
