/* Stand-in for Mortar's Dagger 1 support, as the old app com.quadafen.android.me calls it (not served for Mortar 0.19,
 * under neither dagger1support nor mortar-dagger1): inject(context, target) injects the target from the Dagger 1
 * object graph of the context's Mortar scope. Kept in old-apps, beside the Mortar and Dagger 1 it uses. */
package mortar.dagger1support;

import android.content.Context;

import dagger.ObjectGraph;
import mortar.MortarScope;

public final class ObjectGraphService {
    /** The name under which a Mortar scope holds its Dagger object graph. */
    public static final String SERVICE_NAME = "dagger.ObjectGraph";

    private ObjectGraphService() {
    }

    public static void inject(Context context, Object target) {
        final MortarScope scope = MortarScope.getScope(context);
        if (scope.hasService(SERVICE_NAME)) {
            scope.<ObjectGraph>getService(SERVICE_NAME).inject(target);
        }
    }
}
