/*
 * Supplies the "Show Dialog" label as a button's content lambda. The button calls it with its row
 * scope, the composer and the changed flags. It captures nothing, so one shared instance serves
 * every use.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Label of the button that opens the preview dialog.
final class ComposableSingletons$PaladinInformationDialogKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$PaladinInformationDialogKt$2 INSTANCE = new ComposableSingletons$PaladinInformationDialogKt$2();

    ComposableSingletons$PaladinInformationDialogKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer $composer, int $changed) {
        // The row scope receiver must be non-null: a null throws before anything is drawn, even
        // though the scope itself is never used.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When the composer is skipping and the flags report no change, the early return leaves
        // the previously drawn label in place.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1678061178, $changed, -1, "com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog.ComposableSingletons$PaladinInformationDialogKt.lambda-2.<anonymous> (PaladinInformationDialog.kt:141)");
        }
        // Only the label string is passed explicitly; every other argument is left to the callee.
        TextKt.Text__4IGK_g("Show Dialog", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
