/*
 * Robolectric tests of what RecyclerItemAnimator's endAnimation and static
 * dispatchAnimationFinished do with a holder whose animation ends. Each test builds a three-child
 * list, first and third hidden and the middle one visible, with every holder in the recycler's
 * scrap and the test Animator installed, whose overrides do nothing or return false. Outcomes are
 * read from the child count, the scrap and pool lists, the hidden views, and the views handed to
 * removeDetachedView.
 */
package widget.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.HolderInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerItemAnimatorTest {
    static class Animator extends RecyclerItemAnimator {
        public boolean animateChange(RecyclerViewHolder oldHolder, RecyclerViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo) {
            return false;
        }

        public void animateRemove(RecyclerViewHolder holder) {
        }

        public void endAnimations() {
        }

        public boolean isRunning() {
            return false;
        }
    }

    private final List<View> detached = new ArrayList<>();
    /**
     * This removeDetachedView only records the view, so a test can see a holder dropped as a
     * detached view while the child count stays 3.
     */
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication()) {
        @Override
        public void removeDetachedView(View child, boolean animate) {
            detached.add(child);
        }
    };
    private final Animator animator = new Animator();
    /**
     * Field initializers run in order, so first, visible and third sit at child indices 0, 1 and 2
     * and in that order in scrap.
     */
    private final RecyclerViewHolder first = add(true);
    private final RecyclerViewHolder visible = add(false);
    private final RecyclerViewHolder third = add(true);

    {
        // Runs after the fields above, so the animator gets the list's host as its listener once
        // all three children are in place.
        list.setItemAnimator(animator);
    }

    /**
     * The layout params carry the holder so getChildViewHolder finds it from the view, and hiding
     * has to come after addView because hideView looks up the view's child index.
     */
    private RecyclerViewHolder add(boolean hidden) {
        RecyclerViewHolder holder = new RecyclerViewHolder(new View(list.getContext()));
        holder.ownerRecyclerView = list;
        list.addView(holder.itemView, new RecyclerView.LayoutParams(holder));
        list.recycler.scrap.add(holder);
        if (hidden) {
            list.childViewTracker.hideView(holder.itemView);
        }
        return holder;
    }

    /**
     * Baseline: nothing removed from the list, no holder taken out of scrap, none recycled.
     */
    private void assertUntouched() {
        assertEquals(3, list.getChildCount());
        assertEquals(3, list.recycler.scrap.size());
        assertTrue(list.recycler.pool.isEmpty());
    }

    @Test
    public void endAnimationAndDispatchAnimationFinishedRemoveHiddenItems() {
        animator.endAnimation(first);
        RecyclerItemAnimator.dispatchAnimationFinished(third);
        // Ending hidden first at index 0 and then hidden third leaves only visible at index 0, and
        // both hidden holders move from scrap to pool in the order they finished.
        assertEquals(visible.itemView, list.getChildAt(0));
        assertEquals(1, list.getChildCount());
        assertEquals(List.of(visible), list.recycler.scrap);
        assertEquals(List.of(first, third), list.recycler.pool);
    }

    @Test
    public void visibleItemStaysAndOnlyDetachedOneIsRemovedAsDetached() {
        animator.endAnimation(visible);
        assertUntouched();
        assertTrue(detached.isEmpty());
        // endAnimation on a visible holder changes nothing; once flag 256 marks it temporarily
        // detached, it stays a child and in scrap but is passed to removeDetachedView.
        visible.flags |= 256;
        animator.endAnimation(visible);
        assertUntouched();
        assertEquals(List.of(visible.itemView), detached);
    }

    @Test
    public void heldInvalidSilencedOwnerlessOrUnattachedHoldersAreLeft() {
        // Two false calls make two holds, so first still carries flag 16, not recyclable, when its
        // animation ends.
        first.setRecyclable(false);
        first.setRecyclable(false);
        animator.endAnimation(first);
        third.flags |= 1;
        RecyclerItemAnimator.dispatchAnimationFinished(third);
        // Assigning 4 clears the invalid flag and leaves only the no animation-finished callback
        // flag.
        third.flags = 4;
        RecyclerItemAnimator.dispatchAnimationFinished(third);
        third.flags = 0;
        // Third is then tried with no owner list and with an Animator never installed on a list;
        // assertUntouched shows none of the five calls removed or recycled anything.
        third.ownerRecyclerView = null;
        RecyclerItemAnimator.dispatchAnimationFinished(third);
        new Animator().endAnimation(third);
        assertUntouched();
    }

    @Test
    public void viewNoLongerChildIsUnhiddenAndRecycled() {
        list.removeView(first.itemView);
        // First is no longer a child when its animation ends, yet endAnimation still takes its
        // view out of hiddenViews and puts the holder in the pool.
        animator.endAnimation(first);
        assertFalse(list.childViewTracker.hiddenViews.contains(first.itemView));
        assertEquals(List.of(first), list.recycler.pool);
    }
}
