package R;

import app.base.BaseSet;
import app.immutable.ImmutableSet;
import app.maps.HashTrieMap;
import app.metrics.EndMarker;

import java.util.Iterator;

/**
 * Read-only key view over backingMap. Size and membership both come straight from the map, so the
 * set always matches the map's current key count.
 */
public final class MapKeySet extends BaseSet implements ImmutableSet {
    public static final MapKeySet EMPTY = new MapKeySet(EndMarker.INSTANCE, EndMarker.INSTANCE, HashTrieMap.EMPTY);
    public final Object backingKey;
    public final Object backingValue;
    public final HashTrieMap backingMap;

    public MapKeySet(Object backingKey, Object backingValue, HashTrieMap backingMap) {
        this.backingKey = backingKey;
        this.backingValue = backingValue;
        this.backingMap = backingMap;
    }

    @Override
    public final int getSize() {
        return this.backingMap.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // The iterator gets backingKey as well as the map. EMPTY passes EndMarker for both key and
        // value.
        return new MapKeySetIterator(this.backingKey, this.backingMap);
    }
}
