/*
 * Base for list item animators. Subclasses run change and remove animations and report whether any
 * are running, while this class holds durations and the host it reports to. Ending an animation
 * falls through by default to removeAnimatedView, which reaches the host's RecyclerView, removes
 * the item view if it is a hidden child, and returns its holder to the recycler.
 * dispatchAnimationFinished separately notifies the holder's owning RecyclerView.
 */
package widget.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bits.IndexBits;
import childview.ChildViewTracker;
import info.HolderInfo;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator {
    public long addDuration;
    public long changeDuration;
    public RecyclerViewHost listener;
    public ArrayList pending;
    public long moveDuration;
    public long removeDuration;

    public abstract boolean animateChange(RecyclerViewHolder oldHolder, RecyclerViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo);

    public abstract void animateRemove(RecyclerViewHolder recyclerViewHolder);

    public abstract void endAnimations();

    public abstract boolean isRunning();

    /**
     * Subclasses that track running animations can override this; the default only removes and
     * recycles the view.
     */
    public void endAnimation(RecyclerViewHolder recyclerViewHolder) {
        removeAnimatedView(recyclerViewHolder);
    }

    // Drops the item view if it is still kept as a hidden child, recycling its holder
    public final void removeAnimatedView(RecyclerViewHolder recyclerViewHolder) {
        RecyclerViewHost recyclerViewHost = this.listener;
        if (recyclerViewHost != null) {
            // Stays true when the view is not a child at all (index -1), so that case still
            // recycles the holder.
            boolean removed = true;
            recyclerViewHolder.setRecyclable(true);
            // The shadowed link is dropped only when no shadowing holder remains, while the
            // shadowing link is always cleared.
            if (recyclerViewHolder.shadowedHolder != null && recyclerViewHolder.shadowingHolder == null) {
                recyclerViewHolder.shadowedHolder = null;
            }
            recyclerViewHolder.shadowingHolder = null;
            if ((recyclerViewHolder.flags & 16) == 0) {
                View itemView = recyclerViewHolder.itemView;
                RecyclerView recyclerView = recyclerViewHost.recyclerView;
                // Layout requests are held back while the child list changes and released once the
                // removal step ends.
                recyclerView.startInterceptRequestLayout();
                ChildViewTracker children = recyclerView.childViewTracker;
                int index = children.callback.recyclerView.indexOfChild(itemView);
                if (index == -1) {
                    children.unhideView(itemView);
                } else {
                    IndexBits bits = children.hiddenBits;
                    if (bits.isSet(index)) {
                        bits.clear(index);
                        children.unhideView(itemView);
                        children.callback.removeChildAt(index);
                    } else {
                        removed = false;
                    }
                }
                if (removed) {
                    RecyclerViewHolder holder = RecyclerView.getChildViewHolder(itemView);
                    ViewRecycler recycler = recyclerView.recycler;
                    recycler.unscrap(holder);
                    recycler.recycle(holder);
                }
                // Passes true only when nothing was removed, that is when the view was a visible
                // child.
                recyclerView.stopInterceptRequestLayout(!removed);
                // A visible child that is temporarily detached is removed from the detached views
                // without animation.
                if (removed || !recyclerViewHolder.isTemporarilyDetached()) {
                    return;
                }
                recyclerView.removeDetachedView(itemView, false);
            }
        }
    }

    public static void dispatchAnimationFinished(RecyclerViewHolder recyclerViewHolder) {
        int flags = recyclerViewHolder.flags;
        if (recyclerViewHolder.isInvalid()) {
            return;
        }
        // Only valid holders without flag bit 4 notify their owner, and the call is skipped when
        // there is no owning RecyclerView.
        if ((flags & 4) == 0) {
            RecyclerView recyclerView = recyclerViewHolder.ownerRecyclerView;
            if (recyclerView != null) {
                recyclerView.onAnimationFinished(recyclerViewHolder);
            }
        }
    }
}
