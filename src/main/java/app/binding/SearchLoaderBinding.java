package app.binding;

import android.widget.ScrollView;

import java.util.LinkedHashMap;
import java.util.Map;

import model.entries.SearchEntry;

public final class SearchLoaderBinding {
    // Holds either the root scroll view or a map of entries by key
    public final Object rootView;

    public SearchLoaderBinding() {
        // (int) (6 / 0.75 + 1) = 9, sized so six entries fit under the default 0.75 load factor
        // without a resize.
        rootView = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
    }

    public SearchLoaderBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    /**
     * Valid only on instances built by the no-argument constructor. Otherwise the cast throws
     * ClassCastException.
     */
    public final void putEntry(String key, SearchEntry entry) {
        ((Map) rootView).put(key, entry);
    }
}
