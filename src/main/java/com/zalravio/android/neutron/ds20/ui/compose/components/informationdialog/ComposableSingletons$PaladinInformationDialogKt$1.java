/*
 * Draws a sample information dialog with a title, a body, two button labels, a warning icon and
 * four fixed callbacks. It captures nothing, so one shared instance is used. Compose calls the
 * generic invoke, which unboxes the flags and hands them to the typed invoke.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.sybenia.android.neutron.ds20.ui.icons.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Preview content showing a sample information dialog.
final class ComposableSingletons$PaladinInformationDialogKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$PaladinInformationDialogKt$1 INSTANCE = new ComposableSingletons$PaladinInformationDialogKt$1();

    ComposableSingletons$PaladinInformationDialogKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing here depends on changing input. When the composer is skipping and the flags
        // report no change, the body is skipped and the earlier output stays in place.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is recording, and each start
            // is paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1845747153, $changed, -1, "com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog.ComposableSingletons$PaladinInformationDialogKt.lambda-1.<anonymous> (PaladinInformationDialog.kt:113)");
            }
            // The callbacks are shared singleton lambdas, so this call allocates none of them. The
            // three ints after the composer carry the changed and default flags for the callee.
            PaladinInformationDialogKt.PaladinInformationDialog_9EmdrwA(null, "Alert title", "This is the body of the alert", "Try Again", "Cancel", (Function0) ComposableSingletons$PaladinInformationDialogKt$1$1.INSTANCE, (Function0) ComposableSingletons$PaladinInformationDialogKt$1$2.INSTANCE, R.drawable.ic_warning_triangle_16dp, null, 0L, false, (Function0) ComposableSingletons$PaladinInformationDialogKt$1$3.INSTANCE, (Function0) ComposableSingletons$PaladinInformationDialogKt$1$4.INSTANCE, $composer, 1797552, 432, 1793);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
