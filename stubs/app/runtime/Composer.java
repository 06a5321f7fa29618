// Stand-in for androidx.compose.runtime.Composer under an alias name.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
}
