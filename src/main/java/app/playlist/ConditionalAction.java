package app.playlist;

public final class ConditionalAction implements h2.a_2 {
    public final boolean $selected;
    public final h2.a_2 $onClick;

    public ConditionalAction(boolean z, h2.a_2 action0) {
        this.$selected = z;
        this.$onClick = action0;
    }

    @Override
    public final Object invoke() {
        // Clicking an item that is already selected does nothing; only unselected items invoke
        // $onClick.
        if (!this.$selected) {
            this.$onClick.invoke();
        }
        return U1.l_2.a;
    }
}
