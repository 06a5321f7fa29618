// Stand-in for kotlin.jvm.functions.Function2 under an alias name.
package function;

public interface Function2 extends h2.e_2 {
}
