/*
 * Read-only list view that converts a source element on each get, so changes to the source show
 * through and no result is cached; add and set throw, as AbstractList does not implement them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class TransformedList<F, T> extends AbstractList<T> {

    public final List<F> source;
    public final Converter<F, T> converter;

    @Override
    public final T get(int index) {
        return this.converter.convert(this.source.get(index));
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    public TransformedList(List<F> source, Converter<F, T> converter) {
        this.source = source;
        this.converter = converter;
    }

}
