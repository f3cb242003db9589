// Stand-in for ChipsLayoutManager's SpacingItemDecoration under its renamed name d.b.a.a.i_2:
// puts the given horizontal and vertical space between items.
package d.b.a.a;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class i_2 extends RecyclerView.ItemDecoration {
    final int horizontalSpacing;
    final int verticalSpacing;

    public i_2(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing - horizontalSpacing / 2,
                verticalSpacing - verticalSpacing / 2);
    }
}
