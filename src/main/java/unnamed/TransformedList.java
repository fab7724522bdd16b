package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Each get and size call reads source directly, so later changes to source show through this list.
 */
public final class TransformedList<F, T> extends AbstractList<T> {

    public final List<F> source;

    @Override
    public final T get(int index) {
        AdFormatType converted = AdFormatType.fromId((Integer) this.source.get(index));
        // Ids with no matching format map to AD_FORMAT_TYPE_UNSPECIFIED, so get never returns
        // null.
        if (converted == null) {
            converted = AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
        }
        return (T) converted;
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    public TransformedList(List<F> source, Converter<F, T> converter) {
        this.source = source;
    }

}
