/*
 * Presents the keys of a PersistentHashMap as a read-only set. Size and membership are answered by
 * the backing map. Iteration starts at backingKey and follows the links that
 * PersistentOrderedSetIterator reads from the map's entries, so keys come out in chain order
 * rather than hash order.
 */
package R;

import kotlin.collections.AbstractSet;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import kotlinx.collections.immutable.internal.EndOfChain;

import java.util.Iterator;

public final class MapKeySet extends AbstractSet implements ImmutableSet {
    /**
     * An empty map with EndOfChain at both ends gives a set of size 0.
     */
    public static final MapKeySet EMPTY = new MapKeySet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, (PersistentHashMap) kotlinx.collections.immutable.ExtensionsKt.persistentHashMapOf());
    /**
     * The first key in the chain, where iteration begins.
     */
    public final Object backingKey;
    public final Object backingValue;
    public final PersistentHashMap backingMap;

    public MapKeySet(Object backingKey, Object backingValue, PersistentHashMap backingMap) {
        this.backingKey = backingKey;
        this.backingValue = backingValue;
        this.backingMap = backingMap;
    }

    @Override
    public final int getSize() {
        return this.backingMap.size();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Each step looks up the current key in backingMap to find the next key.
        return new kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator(this.backingKey, this.backingMap);
    }
}
