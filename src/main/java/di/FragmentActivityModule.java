package di;

/**
 * Only holds the activity given to the constructor; it provides nothing itself.
 */
public class FragmentActivityModule {
   public final androidx.fragment.app.d_2 activity;

   public FragmentActivityModule(androidx.fragment.app.d_2 activity) {
      this.activity = activity;
   }
}
