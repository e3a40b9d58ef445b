/*
 * Stand-in for androidx.recyclerview's LinearLayoutManager, which the registry does not serve: stacks
 * the rows of a RecyclerView top to bottom (VERTICAL) or left to right (HORIZONTAL), in reverse
 * order when asked.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final boolean reverseLayout;
    private RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    void measure(RecyclerView parent, int widthSpec, int heightSpec) {
        recyclerView = parent;
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int length = 0;
        int breadth = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                parent.measureRow(child, widthSpec, unbounded);
                length += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                breadth = Math.max(breadth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            } else {
                parent.measureRow(child, unbounded, heightSpec);
                length += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                breadth = Math.max(breadth, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        int paddingH = parent.getPaddingLeft() + parent.getPaddingRight();
        int paddingV = parent.getPaddingTop() + parent.getPaddingBottom();
        if (orientation == VERTICAL) {
            parent.setMeasuredSize(View.resolveSize(breadth + paddingH, widthSpec), View.resolveSize(length + paddingV, heightSpec));
        } else {
            parent.setMeasuredSize(View.resolveSize(length + paddingH, widthSpec), View.resolveSize(breadth + paddingV, heightSpec));
        }
    }

    @Override
    void layout(RecyclerView parent) {
        recyclerView = parent;
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        int count = parent.getChildCount();
        for (int n = 0; n < count; n++) {
            // Reversed rows here still start at the top or left padding edge, so a list longer
            // than its rows leaves its empty space after them; androidx's reverse layout fills
            // from the end edge instead.
            View child = parent.getChildAt(reverseLayout ? count - 1 - n : n);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (orientation == VERTICAL) {
                y = top + child.getMeasuredHeight() + lp.bottomMargin;
            } else {
                x = left + child.getMeasuredWidth() + lp.rightMargin;
            }
        }
    }

    /** The highest position whose row lies wholly inside the list, or NO_POSITION. */
    public int findLastCompletelyVisibleItemPosition() {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView rv = recyclerView;
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            View child = rv.getChildAt(i);
            boolean inside = orientation == VERTICAL
                    ? child.getTop() >= rv.getPaddingTop() && child.getBottom() <= rv.getHeight() - rv.getPaddingBottom()
                    : child.getLeft() >= rv.getPaddingLeft() && child.getRight() <= rv.getWidth() - rv.getPaddingRight();
            if (child.getVisibility() != View.GONE && inside) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
