package widget.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder {
    public final View itemView;
    // 1: invalid, 4: no animation-finished callback, 16: not recyclable, 256: temporarily detached
    public int flags;
    public RecyclerViewHolder shadowedHolder;
    public RecyclerViewHolder shadowingHolder;
    public RecyclerView ownerRecyclerView;
    private int notRecyclableHolds;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    // Flag 16 stays while a false is not yet matched by a true
    public void setRecyclable(boolean recyclable) {
        // Clamped at zero, so an unmatched true cannot cancel a later false; false, false, true
        // leaves one hold and flag 16 set.
        notRecyclableHolds = Math.max(0, notRecyclableHolds + (recyclable ? -1 : 1));
        flags = notRecyclableHolds == 0 ? flags & ~16 : flags | 16;
    }

    public boolean isTemporarilyDetached() {
        return (flags & 256) != 0;
    }

    public boolean isInvalid() {
        return (flags & 1) != 0;
    }
}
