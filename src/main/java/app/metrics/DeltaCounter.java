/*
 * A mutable int holder whose equals and hashCode depend only on count. Changing count while the
 * object is a key in a hash map or set moves it to another bucket.
 */
package app.metrics;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count);
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
