// Stand-in for androidx.compose.runtime.SkippableUpdater (shortened name): the composer handed to a modifier materializer.
package L;

import androidx.compose.runtime.Composer;

public final class C0_2 {
    public final Composer composer;

    public C0_2(Composer composer) {
        this.composer = composer;
    }

    public static C0_2 a(Composer composer) {
        return new C0_2(composer);
    }
}
