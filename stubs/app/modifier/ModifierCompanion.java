// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under an alias name.
package modifier;

public final class ModifierCompanion extends X.o_2 {
    public static final ModifierCompanion instance = new ModifierCompanion();
}
