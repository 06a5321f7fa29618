// Stand-in for Compose's vector DefaultFillType (minified name).
package h0;

public final class A_2 { public static final int a = 0; }
