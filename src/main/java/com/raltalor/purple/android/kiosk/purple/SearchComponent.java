package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.search.SearchFragment;

/**
 * The component of one search (a query and an optional filter).
 */
public interface SearchComponent {

    void inject(SearchFragment fragment);

    interface Builder {

        Builder query(String query);

        /**
         * Each built component is bound to one query and, optionally, one filter.
         */
        Builder filter(String filter);

        SearchComponent build();
    }
}
