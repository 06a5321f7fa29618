// Stand-in for androidx.compose.runtime.ComposerImpl: the core of the headless UI-toolkit runtime.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The one composer of a composition. It holds the logic under the de-minified names the files call;
 * L.p_2 (the only class ever created) adds the shortened names, so one object passes every cast.
 *
 * <p>How it works, in short:
 * <ul>
 * <li>Remembered values live in slots of groups; a group is found again by its parent, its key and
 * how many siblings with that key came before it in this pass ("group path"). A fresh slot returns
 * {@link Composer#Empty}. Groups not visited in a pass leave: their remembered {@link RememberObserver}s
 * are forgotten (effects cancelled, onDispose run).</li>
 * <li>Skipping is off: every composition runs everything; {@link #getSkipping()} is false.</li>
 * <li>A write to any state calls {@link #invalidateAll()}: each live composition recomposes its whole
 * root once, posted to the main looper.</li>
 * <li>The output is a fresh tree of {@link LayoutNode}s each pass, under {@link #getRoot()}.</li>
 * <li>Plugin-style calls (no composer argument) use {@link #current()}, set while composing.</li>
 * </ul>
 */
public class ComposerImpl implements Composer, kotlin.jvm.internal.k_2.Outlines {
    private static ComposerImpl current;
    private static final ArrayList<ComposerImpl> live = new ArrayList<>();

    /** The composer composing now (for plugin-style calls); fails outside a composition. */
    public static ComposerImpl current() {
        if (current == null) throw new IllegalStateException("not composing: a composable was called outside setContent");
        return current;
    }

    /** The composer composing now, or null. */
    public static ComposerImpl currentOrNull() {
        return current;
    }

    /** A state was written: every live composition recomposes once, later, on the main looper. */
    public static void invalidateAll() {
        for (ComposerImpl c : new ArrayList<>(live)) c.invalidate();
    }

    /** Every live composition (one per setContent), oldest first. */
    public static java.util.List<ComposerImpl> liveCompositions() {
        return new ArrayList<>(live);
    }

    // ---- groups and slots ----

    static final class Group {
        final Object key;
        final int hash;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Object, ArrayList<Group>> children = new HashMap<>();
        final HashMap<Object, Integer> seen = new HashMap<>();
        int cursor;
        int pass;

        Group(Object key, int hash) {
            this.key = key;
            this.hash = hash;
        }
    }

    private Object content;
    private HashMap<Object, Object> baseLocals = new HashMap<>();
    private final Group rootGroup = new Group("root", 0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<HashMap<Object, Object>> localsStack = new ArrayDeque<>();
    private HashMap<Object, Object> locals = baseLocals;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Function0<?>> sideEffects = new ArrayList<>();
    private LayoutNode root = new LayoutNode("Root");
    private int pass;
    private boolean pending;
    private boolean composing;
    private boolean disposed;
    private Handler handler;

    /** True while a node is being inserted: always false here, so callers take the useNode / compare path. */
    public boolean O;
    /** The hash of the current group path (currentCompositeKeyHash). */
    public int P;

    // ---- hosting ----

    /**
     * Sets what this composition shows (a {@code () -> Unit}, a {@code (Composer, Int)} block or a
     * ComposableLambda) and the locals its root provides (LocalContext, LocalView, ...), then composes
     * it now. Called by setContent.
     */
    public void setContent(Object content, java.util.Map<?, ?> rootLocals) {
        this.content = content;
        baseLocals = new HashMap<>(rootLocals);
        if (!live.contains(this)) live.add(this);
        recompose();
    }

    /** The node tree of the last composition. */
    public LayoutNode getRoot() {
        return root;
    }

    /** Schedules one recomposition of the whole root on the main looper (several writes: one pass). */
    public void invalidate() {
        if (pending || disposed) return;
        pending = true;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(this::recompose);
    }

    /** Composes the whole root now, then applies what the pass remembered, forgot and recorded. */
    public void recompose() {
        pending = false;
        if (disposed || content == null) return;
        ComposerImpl previous = current;
        current = this;
        composing = true;
        pass++;
        groups.clear();
        nodes.clear();
        localsStack.clear();
        locals = baseLocals;
        enter(rootGroup);
        root = new LayoutNode("Root");
        nodes.push(root);
        try {
            call(content);
        } finally {
            composing = false;
            current = previous;
        }
        sweep(rootGroup);
        applyChanges();
    }

    /** Ends the composition: everything remembered is forgotten (effects cancelled, onDispose run). */
    public void dispose() {
        if (disposed) return;
        disposed = true;
        live.remove(this);
        forgetAll(rootGroup);
        rootGroup.children.clear();
        applyChanges();
        root = new LayoutNode("Root");
    }

    public boolean isComposing() {
        return composing;
    }

    private void applyChanges() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : added) if (!disposed) o.onRemembered();
        ArrayList<Function0<?>> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0<?> e : effects) e.invoke();
    }

    private void sweep(Group g) {
        for (ArrayList<Group> list : g.children.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Group child = list.get(i);
                if (child.pass != pass) {
                    forgetAll(child);
                    list.remove(i);
                } else {
                    sweep(child);
                }
            }
        }
    }

    private void forgetAll(Group g) {
        for (ArrayList<Group> list : g.children.values()) for (Group child : list) forgetAll(child);
        for (int i = g.slots.size() - 1; i >= 0; i--) forget(g.slots.get(i));
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembered.remove(value)) forgotten.add((RememberObserver) value);
        }
    }

    private void enter(Group g) {
        g.pass = pass;
        g.cursor = 0;
        g.seen.clear();
        groups.push(g);
        P = g.hash;
    }

    /** Starts a group keyed by any object (an Int key, a class, a data key ...). */
    public void startGroupKeyed(Object key) {
        Group parent = groups.isEmpty() ? rootGroup : groups.peek();
        Integer n = parent.seen.get(key);
        int occurrence = n == null ? 0 : n;
        parent.seen.put(key, occurrence + 1);
        ArrayList<Group> list = parent.children.get(key);
        if (list == null) parent.children.put(key, list = new ArrayList<>());
        Group g;
        if (occurrence < list.size()) {
            g = list.get(occurrence);
        } else {
            g = new Group(key, (parent.hash * 31 + key.hashCode()) * 31 + occurrence);
            list.add(g);
        }
        enter(g);
    }

    /** Ends the innermost group. */
    public void endGroupKeyed() {
        if (groups.size() > 1) groups.pop();
        P = groups.isEmpty() ? 0 : groups.peek().hash;
    }

    public Object rememberedValue() {
        Group g = groups.peek();
        Object value = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : Composer.Empty;
        g.cursor++;
        return value;
    }

    /** Stores into the slot just read by rememberedValue (or the next one when none was read). */
    public void updateRememberedValue(Object value) {
        Group g = groups.peek();
        int index = g.cursor - 1;
        if (index < 0) index = g.cursor++;
        while (g.slots.size() <= index) g.slots.add(Composer.Empty);
        Object old = g.slots.set(index, value);
        if (old == value) return;
        forget(old);
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    /** {@code remember(keys) { factory() }}: the value is kept while the keys stay equal. */
    public Object remember(Object key, Object[] inputs, Function0<?> factory) {
        startGroupKeyed(key);
        boolean changed = false;
        for (Object input : inputs) changed |= changed(input);
        Object value = rememberedValue();
        if (changed || value == Composer.Empty) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        endGroupKeyed();
        return value;
    }

    // ---- de-minified names the files call ----

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void startRestartGroup(int key) {
        startGroupKeyed(key);
    }

    public app.runtime.RestartScope endRestartGroup() {
        endGroupKeyed();
        return new app.runtime.RestartScope();
    }

    public void startGroup(int key) {
        startGroupKeyed(key);
    }

    public void startReplaceGroup(int key) {
        startGroupKeyed(key);
    }

    public void startReplaceableGroup(int key) {
        startGroupKeyed(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupKeyed(Arrays.asList(key, dataKey));
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void end(boolean isNode) {
        if (isNode) endNode();
        else endGroupKeyed();
    }

    public void endReplaceGroup() {
        endGroupKeyed();
    }

    public void endReplaceableGroup() {
        endGroupKeyed();
    }

    public void endMovableGroup() {
        endGroupKeyed();
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == value || (old != null && old != Composer.Empty && old.equals(value))) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public Object consume(CompositionLocal<?> local) {
        if (locals.containsKey(local)) return locals.get(local);
        return local.defaultValue();
    }

    public boolean getInserting() {
        return false;
    }

    public int getCompositeKeyHash() {
        return P;
    }

    @Override
    public L.m0_2 getCurrentCompositionLocalMap() {
        return new L.m0_2(locals);
    }

    /** Pushes provided values for the content composed until {@link #endProviders()}. */
    public void startProviders(ProvidedValue<?>[] values) {
        localsStack.push(locals);
        HashMap<Object, Object> next = new HashMap<>(locals);
        for (ProvidedValue<?> v : values) next.put(v.getCompositionLocal(), v.getValue());
        locals = next;
    }

    public void endProviders() {
        if (!localsStack.isEmpty()) locals = localsStack.pop();
    }

    /** SideEffect: runs after this composition is applied. */
    public void recordSideEffect(Function0<?> effect) {
        sideEffects.add(effect);
    }

    // ---- nodes ----

    /** The node that emitted children go into. */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    /** Starts a group and a child node of the current node; children emitted until {@link #endNode()} go into it. */
    public void startNode(LayoutNode node) {
        startGroupKeyed(node.getKind());
        nodes.peek().getChildren().add(node);
        nodes.push(node);
    }

    /** startReusableNode: a node group whose node createNode / useNode makes. */
    public void startReusableNode() {
        startGroupKeyed("node");
    }

    public void createNode(Object factory) {
        useNode();
    }

    public void useNode() {
        LayoutNode node = new LayoutNode("Layout");
        nodes.peek().getChildren().add(node);
        nodes.push(node);
    }

    public void endNode() {
        if (nodes.size() > 1) nodes.pop();
        endGroupKeyed();
    }

    /** Updater.set: runs a node setter (r0.h) on the current node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(Object value, Object setter) {
        ((Function2) setter).invoke(currentNode(), value);
    }

    @Override
    public void outlineSetHash(int hash, Object setter) {
        updateRememberedValue(hash);
        apply(hash, setter);
    }

    @Override
    public void outlineContent(Object content, Object updater, int changed, int key) {
        ((T.a_2) content).invoke(updater, this, changed);
        startReplaceGroup(key);
    }

    // ---- calling composable content ----

    /**
     * Calls composable content with the given receivers (scope, index ...): a ComposableLambda, an
     * explicit block that also takes (composer, changed), or a plugin-style FunctionN taking only the
     * receivers. Null content does nothing. Widgets call their slots (content, label, title ...) this way.
     */
    public static void call(Object fn, Object... receivers) {
        if (fn instanceof T.a_2) ((T.a_2) fn).call(receivers);
        else invokeBlock(fn, current(), 0, receivers);
    }

    /** Calls a block with the receivers, adding (composer, changed) when its arity asks for them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invokeBlock(Object fn, Object composer, Object changed, Object[] a) {
        if (fn == null) return;
        if (fn instanceof T.a_2) {
            ((T.a_2) fn).call(a);
            return;
        }
        switch (a.length) {
            case 0:
                if (fn instanceof Function2) { ((Function2) fn).invoke(composer, changed); return; }
                if (fn instanceof Function0) { ((Function0) fn).invoke(); return; }
                break;
            case 1:
                if (fn instanceof Function3) { ((Function3) fn).invoke(a[0], composer, changed); return; }
                if (fn instanceof Function1) { ((Function1) fn).invoke(a[0]); return; }
                break;
            case 2:
                if (fn instanceof Function4) { ((Function4) fn).invoke(a[0], a[1], composer, changed); return; }
                if (fn instanceof Function2) { ((Function2) fn).invoke(a[0], a[1]); return; }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("cannot call composable content " + fn.getClass().getName() + " with " + a.length + " receivers");
    }

}
