// Stand-in for the engine module SDK's PaymentContract: starts the intent it is given and hands
// back the result intent of a screen that finished with RESULT_OK, else null.
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class PaymentContract extends ActivityResultContract<Intent, Intent> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? intent : null;
    }
}
