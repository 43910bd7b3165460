/*
 * Keeps two holder lists: unscrap drops the first matching holder from scrap, doing nothing if it
 * is absent, and recycle appends to pool without checking duplicates.
 */
package widget.animation;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList<RecyclerViewHolder> scrap = new ArrayList<>();
    public final ArrayList<RecyclerViewHolder> pool = new ArrayList<>();

    public void unscrap(RecyclerViewHolder holder) {
        scrap.remove(holder);
    }

    public void recycle(RecyclerViewHolder holder) {
        pool.add(holder);
    }
}
