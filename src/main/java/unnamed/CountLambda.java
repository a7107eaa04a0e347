package unnamed;

import java.util.List;

/** A log filter button's click (kind 1): button 0 clears the selection, button i picks categories[i - 1]. */
public final class CountLambda implements Function1 {
    public final byte kind;
    public final int index;
    public final Function1 onSelect;
    public final List categories;

    public CountLambda(byte kind, int index, Function1 onSelect, List categories) {
        this.kind = kind;
        this.index = index;
        this.onSelect = onSelect;
        this.categories = categories;
    }

    @Override
    public Object invoke(Object checked) {
        return onSelect.invoke(index == 0 ? null : categories.get(index - 1));
    }
}
