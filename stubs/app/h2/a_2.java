// Stands in for kotlin.jvm.functions.Function0 under its R8 name.
package h2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
