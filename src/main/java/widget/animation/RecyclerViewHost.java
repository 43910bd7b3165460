/*
 * Wraps a RecyclerView so callers can reach it or remove a child by index; ChildViewTracker uses
 * it for child indices.
 */
package widget.animation;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHost {
    public final RecyclerView recyclerView;

    public RecyclerViewHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeChildAt(int index) {
        recyclerView.removeViewAt(index);
    }
}
