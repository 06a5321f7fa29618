// Stand-in for kotlin.jvm.functions.Function0 under its shortened name.
package h2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
