// Stand-in for an ActivityResultContract R8 merged into one class (minified name); variant 29 is RequestPermission.
package C2;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends ActivityResultContract<String, Boolean> {
    public final int variant;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public d_2(int variant) { this.variant = variant; }

    @Override
    public Intent createIntent(Context context, String input) { return permission.createIntent(context, input); }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) { return permission.getSynchronousResult(context, input); }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) { return permission.parseResult(resultCode, intent); }
}
