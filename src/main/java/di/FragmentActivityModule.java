package di;

/**
 * Holds the FragmentActivity passed in at construction in a public final field.
 */
public class FragmentActivityModule {
   public final androidx.fragment.app.FragmentActivity activity;

   public FragmentActivityModule(androidx.fragment.app.FragmentActivity activity) {
      this.activity = activity;
   }
}
