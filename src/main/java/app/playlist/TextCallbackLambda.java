/*
 * Turns a Boolean callback into a call that passes the stored MusicFolder's path to another
 * callback, whatever the Boolean's value.
 */
package app.playlist;

import app.work.MusicFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextCallbackLambda implements Function1 {
    public final Function1 callback;
    public final MusicFolder holder;

    public TextCallbackLambda(Function1 callback, MusicFolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.callback.invoke(this.holder.path);
        return Unit.INSTANCE;
    }
}
