package welratec.trakzee.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

import storage.SessionStorage;
import table.FixTableAdapter;

/**
 * The search box of the report menus: typing narrows the rows of its table adapter and keeps the
 * text in the session's search query.
 */
public class MySearchView extends SearchView {
    private FixTableAdapter<?> adapter;

    public MySearchView(Context context) {
        super(context);
        init();
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                new SessionStorage(getContext()).setSearchQuery(newText);
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return true;
            }
        });
    }

    public FixTableAdapter<?> getAdapter() {
        return adapter;
    }

    /** Attaches the table; a search text kept from before the menu was rebuilt is applied again. */
    public void setAdapter(FixTableAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setSearchView(this);
        }
        String query = new SessionStorage(getContext()).getSearchQuery();
        if (adapter != null && !query.isEmpty()) {
            setQuery(query, false);
        }
    }
}
