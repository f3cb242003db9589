package androidx.recyclerview.widget;

/**
 * Stands for androidx's {@code PagerSnapHelper} under its shortened name: {@code b} is
 * {@code attachToRecyclerView}.
 */
public class r_2 extends PagerSnapHelper {

    public void b(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
