package di;

import androidx.fragment.app.Fragment;

/**
 * Holds the Fragment passed in at construction in a public final field.
 */
public class FragmentModule {
   public final Fragment fragment;

   public FragmentModule(Fragment fragment) {
      this.fragment = fragment;
   }
}
