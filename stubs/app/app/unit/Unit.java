// Stands in for kotlin.Unit under another package: INSTANCE is kotlin.Unit itself.
package app.unit;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
