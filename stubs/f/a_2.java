// Stand-in for activity's document contracts merged by kind: 0 CreateDocument (file name in, Uri out; JSON,
// as the backup's name says: the settings' "Export backup"), 1 OpenDocument (mime types in, Uri out: "Restore
// from file").
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public a_2(int kind) {
        this.kind = kind;
        this.contract = kind == 0 ? new ActivityResultContracts.CreateDocument("application/json")
                : new ActivityResultContracts.OpenDocument();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
