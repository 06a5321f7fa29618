// Stand-in for androidx.compose.runtime.ComposerImpl under an alias name (the logic is in the androidx class).
package runtime;

public class ComposerImpl extends app.runtime.ComposerImpl implements Composer {
}
