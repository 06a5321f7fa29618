// Stand-in for the shortened name of androidx.compose.runtime.Composer.
package L;

public interface l_2 extends androidx.compose.runtime.Composer {
}
