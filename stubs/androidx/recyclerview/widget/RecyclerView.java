// Stand-in for the list's RecyclerView, with the members that widget.animation calls; it lays nothing out
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import childview.ChildViewTracker;
import widget.animation.RecyclerItemAnimator;
import widget.animation.RecyclerViewHolder;
import widget.animation.RecyclerViewHost;
import widget.animation.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public final ChildViewTracker childViewTracker = new ChildViewTracker(new RecyclerViewHost(this));
    public final ViewRecycler recycler = new ViewRecycler();
    private RecyclerItemAnimator itemAnimator;
    private int layoutHolds;
    private boolean layoutHeldBack;

    public RecyclerView(Context context) {
        super(context);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public final RecyclerViewHolder holder;

        public LayoutParams(RecyclerViewHolder holder) {
            super(MATCH_PARENT, WRAP_CONTENT);
            this.holder = holder;
        }
    }

    public void setItemAnimator(RecyclerItemAnimator animator) {
        itemAnimator = animator;
        animator.listener = childViewTracker.callback;
    }

    /**
     * Reads the holder from the layout params without checking that the view's parent is this
     * list, unlike RecyclerView, which throws for a view with another parent.
     */
    public static RecyclerViewHolder getChildViewHolder(View view) {
        return ((LayoutParams) view.getLayoutParams()).holder;
    }

    // Holds layout requests back until the matching stopInterceptRequestLayout, which makes or drops them
    public void startInterceptRequestLayout() {
        layoutHolds++;
    }

    public void stopInterceptRequestLayout(boolean requestLayout) {
        if (--layoutHolds == 0) {
            if (requestLayout && layoutHeldBack) {
                super.requestLayout();
            }
            layoutHeldBack = false;
        }
    }

    @Override
    public void requestLayout() {
        if (layoutHolds > 0) {
            layoutHeldBack = true;
        } else {
            super.requestLayout();
        }
    }

    public void onAnimationFinished(RecyclerViewHolder holder) {
        if (itemAnimator != null) {
            itemAnimator.removeAnimatedView(holder);
        }
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    /**
     * Lays out no children, unlike RecyclerView, whose onLayout positions its items through the
     * layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
