// Stand-in for androidx.compose.runtime.ComposerKt under an alias name.
package runtime;

public final class ComposerKt {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
