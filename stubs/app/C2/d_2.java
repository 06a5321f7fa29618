// Stand-in for R8-merged activity-result contracts under the shortened name C2.d_2; kind 29 is RequestPermission.
package C2;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d_2(int kind) {
        if (kind != 29) throw new IllegalArgumentException("contract kind " + kind);
        contract = (ActivityResultContract) new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
