/*
 * A no-argument callback that moves focus to the node the captured focus requester is attached to.
 * Each instance holds its own requester; the generic invoke delegates to it and returns Unit.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaladinTextInputKt$StatelessTextInput$3$1$2$1 extends Lambda implements Function0 {
    final FocusRequester $focusRequester;

    PaladinTextInputKt$StatelessTextInput$3$1$2$1(FocusRequester focusRequester) {
        super(0);
        $focusRequester = focusRequester;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        $focusRequester.requestFocus();
    }
}
