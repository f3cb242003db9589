// Stand-in for androidx.activity's "pick visual media" contract (ActivityResultContracts.PickVisualMedia,
// renamed d.d_2), which the served androidx.activity 1.2.4 lacks: launches ACTION_GET_CONTENT for the
// requested media type (c_2; `a` is images only) and hands back the picked Uri, or null when nothing was
// picked. Its request is androidx.activity.result.PickVisualMediaRequest.
package d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;

public class d_2 extends ActivityResultContract<PickVisualMediaRequest, Uri> {

    /** Whether the platform's photo picker is there (Android 13 and later). */
    public static boolean f() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input.mediaType.mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }

    /** The kind of media to pick. */
    public static final class c_2 {
        public static final c_2 a = new c_2("image/*");

        final String mimeType;

        private c_2(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
