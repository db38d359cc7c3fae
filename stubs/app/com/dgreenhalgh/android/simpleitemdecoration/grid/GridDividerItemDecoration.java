// Stand-in for SimpleItemDecoration's GridDividerItemDecoration, written for this project: draws
// the horizontal divider between the rows and the vertical divider between the columns of a grid
// of numColumns columns.
package com.dgreenhalgh.android.simpleitemdecoration.grid;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int numColumns;

    public GridDividerItemDecoration(Drawable horizontalDivider, Drawable verticalDivider, int numColumns) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.numColumns = numColumns;
    }

    /** A drawable without an intrinsic size (a plain colour) is drawn one pixel thick. */
    private static int thickness(int intrinsicSize) {
        return intrinsicSize > 0 ? intrinsicSize : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position % numColumns > 0) {
            outRect.left = thickness(verticalDivider.getIntrinsicWidth());
        }
        if (position >= numColumns) {
            outRect.top = thickness(horizontalDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int verticalWidth = thickness(verticalDivider.getIntrinsicWidth());
        int horizontalHeight = thickness(horizontalDivider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean firstColumn = position % numColumns == 0;
            if (!firstColumn) {
                verticalDivider.setBounds(child.getLeft() - verticalWidth, child.getTop(), child.getLeft(), child.getBottom());
                verticalDivider.draw(canvas);
            }
            if (position >= numColumns) {
                int left = firstColumn ? child.getLeft() : child.getLeft() - verticalWidth;
                horizontalDivider.setBounds(left, child.getTop() - horizontalHeight, child.getRight(), child.getTop());
                horizontalDivider.draw(canvas);
            }
        }
    }
}
