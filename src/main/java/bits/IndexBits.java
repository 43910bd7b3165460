package bits;

import java.util.BitSet;

public class IndexBits {
    private final BitSet bits = new BitSet();

    public void set(int index) {
        bits.set(index);
    }

    public boolean isSet(int index) {
        return bits.get(index);
    }

    // Goes with removing the child at index: the bits above it move down one, as the children do
    public void clear(int index) {
        // length() is one past the top set bit, so the last step copies a clear bit and drops the
        // top one.
        for (int i = index; i < bits.length(); i++) {
            bits.set(i, bits.get(i + 1));
        }
    }
}
