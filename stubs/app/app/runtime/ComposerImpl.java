// Stand-in for androidx.compose.runtime.ComposerImpl under an alias name (the logic is in the androidx class).
package app.runtime;

public class ComposerImpl extends androidx.compose.runtime.ComposerImpl implements Composer {
}
