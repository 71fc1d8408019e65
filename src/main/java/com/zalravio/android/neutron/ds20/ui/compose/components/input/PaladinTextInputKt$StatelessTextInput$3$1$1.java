/*
 * Marks a semantics node as invisible to accessibility services, so the node it is applied to is
 * left out of what they report. It captures nothing, so a single shared instance is used. The
 * generic invoke casts the receiver, delegates and returns Unit.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaladinTextInputKt$StatelessTextInput$3$1$1 extends Lambda implements Function1 {
    public static final PaladinTextInputKt$StatelessTextInput$3$1$1 INSTANCE = new PaladinTextInputKt$StatelessTextInput$3$1$1();

    PaladinTextInputKt$StatelessTextInput$3$1$1() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.invisibleToUser(semantics);
    }
}
