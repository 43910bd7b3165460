/*
 * Records which children of the host's list are hidden: hideView sets the bit at the view's
 * current child index and keeps the view in hiddenViews, while unhideView only removes it from
 * hiddenViews.
 */
package childview;

import android.view.View;

import bits.IndexBits;
import widget.animation.RecyclerViewHost;

import java.util.ArrayList;

// Which of the list's children are hidden: kept only while they animate out
public class ChildViewTracker {
    public final RecyclerViewHost callback;
    public final IndexBits hiddenBits = new IndexBits();
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildViewTracker(RecyclerViewHost callback) {
        this.callback = callback;
    }

    public void hideView(View view) {
        // The view must already be a child here, since indexOfChild gives -1 otherwise and BitSet
        // rejects a negative index with an exception.
        hiddenBits.set(callback.recyclerView.indexOfChild(view));
        hiddenViews.add(view);
    }

    public void unhideView(View view) {
        hiddenViews.remove(view);
    }
}
