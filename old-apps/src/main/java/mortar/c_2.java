/* The helper the old app com.quadafen.android.me calls under the name mortar.c_2 (the served Mortar 0.19 has no such
 * class): a(context, target) injects the target from the Dagger 1 object graph of the context's Mortar scope. Kept in
 * old-apps, beside the Mortar and Dagger 1 it uses. */
package mortar;

import android.content.Context;

import dagger.ObjectGraph;

public final class c_2 {
    /** The name under which a Mortar scope holds its Dagger object graph. */
    public static final String OBJECT_GRAPH_SERVICE = "dagger.ObjectGraph";

    private c_2() {
    }

    public static void a(Context context, Object target) {
        final MortarScope scope = MortarScope.getScope(context);
        if (scope.hasService(OBJECT_GRAPH_SERVICE)) {
            scope.<ObjectGraph>getService(OBJECT_GRAPH_SERVICE).inject(target);
        }
    }
}
