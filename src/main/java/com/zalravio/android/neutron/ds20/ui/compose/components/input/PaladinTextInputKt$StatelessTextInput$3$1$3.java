/*
 * Builds the inner content of a text input. A row fills its parent, is padded at start and end
 * from the input size spec, and centres its children vertically. It holds a weighted box and then
 * the trailing icons. The box overlaps the hint, aligned top start, with the editable field,
 * aligned bottom start, and the captured focus requester is attached to the field. All inputs are
 * captured at construction. The two captured flag ints are re-packed on each call into the changed
 * flags passed to Hint, Input and TrailingIcons, so those children can skip unchanged work.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.KeyboardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaladinTextInputKt$StatelessTextInput$3$1$3 extends Lambda implements Function2 {
    final KeyboardOptions $keyboardOptions;
    final boolean $passwordHidden;
    final String $hint;
    final String $error;
    final Function0<Unit> $onPasswordToggleClick;
    /**
     * Changed flags from the enclosing composable, three bits per parameter. They are read only to
     * derive the flags handed to the children below.
     */
    final int $$dirty;
    final int $$dirty1;
    final String $text;
    final boolean $inputFocused;
    final boolean $containerFocused;
    final FocusRequester $focusRequester;
    final Function1<String, Unit> $onValueChange;
    final boolean $enabled;
    final KeyboardActions $keyboardActions;
    final MutableInteractionSource $inputInteractionSource;

    PaladinTextInputKt$StatelessTextInput$3$1$3(KeyboardOptions keyboardOptions, boolean passwordHidden, String hint, String error, Function0<Unit> onPasswordToggleClick, int dirty, int dirty1, String text, boolean inputFocused, boolean containerFocused, FocusRequester focusRequester, Function1<? super String, Unit> onValueChange, boolean enabled, KeyboardActions keyboardActions, MutableInteractionSource inputInteractionSource) {
        super(2);
        $keyboardOptions = keyboardOptions;
        $passwordHidden = passwordHidden;
        $hint = hint;
        $error = error;
        $onPasswordToggleClick = onPasswordToggleClick;
        $$dirty = dirty;
        $$dirty1 = dirty1;
        $text = text;
        $inputFocused = inputFocused;
        $containerFocused = containerFocused;
        $focusRequester = focusRequester;
        $onValueChange = (Function1<String, Unit>) onValueChange;
        $enabled = enabled;
        $keyboardActions = keyboardActions;
        $inputInteractionSource = inputInteractionSource;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the composer is skipping and the flags report no forced or changed input, the whole
        // row is skipped and the previously emitted content stays.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1388297787, $changed, -1, "com.zalravio.android.neutron.ds20.ui.compose.components.input.StatelessTextInput.<anonymous>.<anonymous>.<anonymous> (PaladinTextInput.kt:146)");
            }
            // The size spec is read twice, once for start padding and once for end padding; top
            // and bottom stay zero, so vertical size comes only from fillMaxSize.
            Modifier rowModifier = PaddingKt.padding_qDBjuR0$default(SizeKt.fillMaxSize$default((Modifier) Modifier.Companion, 0.0F, 1, null), TextInputSpecProviderKt.getTextInputSizeSpec($composer, 0).getPaddingStart_D9Ej5fM(), 0.0F, TextInputSpecProviderKt.getTextInputSizeSpec($composer, 0).getPaddingEnd_D9Ej5fM(), 0.0F, 10, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            KeyboardOptions keyboardOptions = $keyboardOptions;
            boolean passwordHidden = $passwordHidden;
            String hint = $hint;
            String error = $error;
            Function0<Unit> onPasswordToggleClick = $onPasswordToggleClick;
            int dirty = $$dirty;
            int dirty1 = $$dirty1;
            String text = $text;
            boolean inputFocused = $inputFocused;
            boolean containerFocused = $containerFocused;
            FocusRequester focusRequester = $focusRequester;
            Function1<String, Unit> onValueChange = $onValueChange;
            boolean enabled = $enabled;
            KeyboardActions keyboardActions = $keyboardActions;
            MutableInteractionSource inputInteractionSource = $inputInteractionSource;

            // Row holding the text area and the trailing icons
            $composer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation($composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // Children are packed from the start and centred vertically, so the trailing icons
            // line up with the middle of the box.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // The composite key hash and the current composition locals are written into the node
            // below, so the node sees the locals in scope at this position.
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // Emitting a layout node needs a composer whose applier builds UI nodes; otherwise the
            // call fails through invalidApplier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(rowConstructor);
            } else {
                $composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer);
            Updater.set_impl_2(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(rowComposer, rowCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, which avoids a write on every recomposition.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowComposer.updateRememberedValue(rowCompositeKeyHash);
                rowComposer.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
            }
            // Applies the row modifier, with its size and padding, to the node after the measure
            // policy and locals have been set.
            rowMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");

            // Box stacking the hint above the input field
            Modifier boxModifier = RowScope.weight$default((RowScope) RowScopeInstance.INSTANCE, SizeKt.fillMaxHeight$default((Modifier) Modifier.Companion, 0.0F, 1, null), 1.0F, false, 2, null);
            // A weight of 1 with fill lets the box take all the row width left once the unweighted
            // trailing icons are measured. The box also fills the row's height.
            $composer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation($composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            // Children default to top start, and min constraints are not passed down, so each
            // child keeps its own size.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation($composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxConstructor);
            } else {
                $composer.useNode();
            }
            Composer boxComposer = Updater.constructor_impl($composer);
            Updater.set_impl_2(boxComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(boxComposer, boxCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 boxSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(boxCompositeKeyHash))) {
                boxComposer.updateRememberedValue(boxCompositeKeyHash);
                boxComposer.apply(boxCompositeKeyHash, boxSetCompositeKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart($composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The hint and the field overlap in the same box and differ only by alignment: top
            // start here, bottom start for the field.
            Modifier hintModifier = boxScope.align((Modifier) Modifier.Companion, Alignment.Companion.getTopStart());

            // Changed flags of the captured values, shifted into each child's parameter slots
            int dirtyShr3 = dirty >> 3;
            // Shifting right by three moves each flag one parameter slot lower. For example, bits
            // 7–9 of dirty land in bits 4–6 (mask 0x70), the slot of the children's second
            // argument, text. The masks 0x380 and 0x1c00 catch the next two slots, hint and error.
            int hintBits = dirtyShr3 & 0x380;
            int textHintBits = dirtyShr3 & 0x70 | hintBits;
            int errorBits = dirtyShr3 & 0x1c00;
            // A shift by six moves flags two slots lower. 0x70000 is the sixth argument's slot,
            // which holds containerFocused in both Hint and Input.
            int dirtyShr6 = dirty >> 6;
            int containerFocusedBits = dirtyShr6 & 0x70000;
            // The modifier slot gets no flags. inputFocused comes from dirty shifted right by
            // twelve into the 0xe000 slot.
            PaladinTextInputKt.Hint(hintModifier, text, hint, error, inputFocused, containerFocused, $composer, textHintBits | errorBits | dirty >> 12 & 0xe000 | containerFocusedBits);
            // Attaching the captured requester here lets requestFocus on that requester move focus
            // to this field.
            Modifier inputModifier = FocusRequesterModifierKt.focusRequester(boxScope.align((Modifier) Modifier.Companion, Alignment.Companion.getBottomStart()), focusRequester);
            int dirty1Shr3 = dirty1 >> 3;
            // Input takes eleven arguments, so its flags span two ints: ten slots in the first,
            // and the interaction source in bits 1–3 of the second. Left shifts by 15 and 21 lift
            // dirty1 flags into the keyboardActions slot (0xe000000) and the keyboardOptions slot
            // (0x70000000). dirty shifted by six fills the enabled, inputFocused and
            // passwordHidden slots.
            PaladinTextInputKt.Input(inputModifier, text, hint, onValueChange, enabled, containerFocused, inputFocused, passwordHidden, keyboardActions, keyboardOptions, inputInteractionSource, $composer, textHintBits | dirty1Shr3 & 0x1c00 | dirtyShr6 & 0xe000 | containerFocusedBits | dirtyShr6 & 0x380000 | dirtyShr6 & 0x1c00000 | dirty1 << 15 & 0xe000000 | dirty1 << 21 & 0x70000000, dirty1Shr3 & 0xe);
            // Closes the box in reverse of its opening: source marker, content group, node, layout
            // group, then the box group. Each end pairs with a start above.
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Emitted after the box, so it sits at the row's end. Its first argument is true only
            // when the keyboard type equals Password. passwordHidden's flag comes from dirty
            // shifted right 24 into 0x70. Hint and error reuse the masks computed for Hint, and
            // the toggle callback's flag comes from dirty1 into 0xe000.
            PaladinTextInputKt.TrailingIcons(KeyboardType.equals_impl0(keyboardOptions.getKeyboardType_PjHm6EE(), KeyboardType.Companion.getPassword_PjHm6EE()), passwordHidden, hint, error, onPasswordToggleClick, $composer, dirty >> 24 & 0x70 | hintBits | errorBits | dirty1Shr3 & 0xe000);
            // Closes the row with the same paired sequence used for the box.
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
