// Stand-in for kotlin.jvm.functions.Function1 under an alias name.
package function;

public interface Action1 extends h2.c_2 {
}
