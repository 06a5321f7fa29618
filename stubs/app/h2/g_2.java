// Stand-in for kotlin.jvm.functions.Function4 under its shortened name (its method is named e).
package h2;

public interface g_2 {
    Object e(Object p1, Object p2, Object p3, Object p4);
}
