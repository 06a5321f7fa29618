// Stands in for kotlin.jvm.functions.Function0 under another name.
package function;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
