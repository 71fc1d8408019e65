package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.components.util.MultipleDeviceTypePreviews
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * Main method implementation where all component parts are declared.
 *
 * @param sizeSpec -reference to object which holds size values
 * @param colorSpec -reference to object which holds color values
 *
 * @param header - header text that will be rendered in dialog
 * @param body - body text that will be rendered in dialog
 *
 * @param positiveButtonText - text of positive button that will be rendered in dialog
 * @param negativeButtonText - text of negative button that will be rendered in dialog
 * @param positiveAction - lambda for callback regarding positive button click, if null the positive button is not rendered
 * @param negativeAction - lambda for callback regarding negative button click, if null the negative button is not rendered
 *
 * @param icon - image that will be rendered in the middle of upper part of dialog beneath logo
 * @param logo - image that will be rendered in top right corner of dialog
 */
@Composable
private fun PaladinInformationDialogScreen(
    modifier: Modifier = Modifier,
    sizeSpec: InfoDialogSizeSpec,
    colorSpec: InfoDialogColorSpec,
    header: String,
    body: String? = null,
    positiveButtonText: IText = Text.of("Text"),
    negativeButtonText: IText = Text.of("Text"),
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    icon: Painter? = null,
    logo: Painter? = null,
) {
    // Padding follows fillMaxWidth, so the content is inset within the full available width
    // instead of widening it.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                top = sizeSpec.containerPaddingTop,
                start = sizeSpec.containerPaddingHorizontal,
                end = sizeSpec.containerPaddingHorizontal,
                bottom = sizeSpec.containerPaddingBottom,
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Logo image container at the top of dialog
        LogoImage(
            modifier = Modifier.align(Alignment.End),
            sizeSpec = sizeSpec,
            logo = logo
        )

        // icon image container in the middle of upper part of dialog, beneath logo image
        if (icon != null) {
            // Padding comes after width and height, so the bottom margin is taken from inside the
            // iconSize box rather than added below it. For example, an iconSize of 48dp with an
            // iconMarginBottom of 8dp leaves a drawn icon 40dp tall.
            Icon(
                painter = icon!!,
                contentDescription = "icon",
                modifier = Modifier
                    .width(sizeSpec.iconSize)
                    .height(sizeSpec.iconSize)
                    .padding(
                        bottom = sizeSpec.iconMarginBottom,
                    )
                    .align(Alignment.CenterHorizontally),
                tint = uiColors.obj01,
            )
        }

        // wrapContentSize lets the text block take only the width it needs, so align can center it
        // horizontally in the dialog.
        TextContainer(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            sizeSpec = sizeSpec,
            colorSpec = colorSpec,
            header = header,
            body = body,
        )

        // The button row is centered independently of the text block above it.
        ButtonContainer(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            sizeSpec = sizeSpec,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            positiveAction = positiveAction,
            negativeAction = negativeAction
        )
    }
}

/**
 * Resolves the size and color specs and the header and body texts, then renders the dialog.
 */
@Composable
fun PaladinInformationDialogScreen(
    modifier: Modifier = Modifier,
    header: IText = Text.of("Text"),
    body: IText? = null,
    positiveButtonText: IText = Text.of("Text"),
    negativeButtonText: IText = Text.of("Text"),
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    icon: Painter? = null,
    logo: Painter? = null
) {
    // The specs are built and the header and body are stringified on every recomposition. The
    // header is therefore always passed non-null from here, and only the body can be left out.
    PaladinInformationDialogScreen(
        modifier = modifier,
        sizeSpec = createSizeSpec(),
        colorSpec = createInfoDialogColorSpec(),
        header = header.stringify(),
        body = body?.stringify(),
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        icon = icon,
        logo = logo
    )
}

/**
 * Composable method will handle rendering of header and body parts of dialog
 *
 * @param sizeSpec -reference to object which holds size values
 * @param colorSpec -reference to object which holds color values
 * @param header - string representation of header text that will be rendered in dialog
 * @param body - string representation of body text that will be rendered in dialog
 */
@Composable
private fun TextContainer(
    modifier: Modifier,
    sizeSpec: InfoDialogSizeSpec,
    colorSpec: InfoDialogColorSpec,
    header: String?,
    body: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Callers of the public overload always get a header. This check only matters for a direct
        // null.
        if (header != null) {
            // The align modifier centers the text box in the column, and textAlign centers each
            // wrapped line inside that box.
            Text(
                text = header,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorSpec.textHeaderColor,
                textAlign = TextAlign.Center,
                style = sizeSpec.headerTextStyle,
            )
        }

        // The body's top margin belongs to the body Text itself, so when the body is null no gap
        // is left under the header.
        if (body != null) {
            Text(
                text = body,
                modifier = Modifier
                    .padding(top = sizeSpec.bodyMarginTop)
                    .align(Alignment.CenterHorizontally),
                color = colorSpec.textBodyColor,
                textAlign = TextAlign.Center,
                style = sizeSpec.bodyTextStyle,
            )
        }
    }
}

/**
 * Composable method will handle rendering of positive/negative buttons in lower part of dialog
 *
 * @param sizeSpec -reference to object which holds size values
 *
 * @param positiveButtonText - text of positive button that will be rendered in dialog
 * @param negativeButtonText - text of negative button that will be rendered in dialog
 * @param positiveAction - lambda for callback regarding positive button click, if null the positive button is not rendered
 * @param negativeAction - lambda for callback regarding negative button click, if null the negative button is not rendered
 */
@Composable
private fun ButtonContainer(
    modifier: Modifier,
    sizeSpec: InfoDialogSizeSpec,
    positiveButtonText: IText = Text.of("Text"),
    negativeButtonText: IText = Text.of("Text"),
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
) {
    // The row has the fixed width containerButtonsWidth. The horizontal padding is taken from
    // inside that width, leaving less room for the buttons.
    Row(
        modifier = modifier
            .width(sizeSpec.containerButtonsWidth)
            .padding(
                top = sizeSpec.containerButtonsPaddingTop,
                start = sizeSpec.containerButtonsPaddingHorizontal,
                end = sizeSpec.containerButtonsPaddingHorizontal,
                bottom = sizeSpec.containerButtonsPaddingBottom,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The positive button is always placed before the negative one. Its default label only
        // appears when an action is given, because a null action hides the button.
        if (positiveAction != null) {
            PaladinButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                sizeStyle = ButtonSizeStyle.STD,
                colorStyle = ButtonColorStyle.PRIMARY,
                text = positiveButtonText,
                onClick = positiveAction,
            )
        }

        // The spacer is added only when both buttons are shown, so a single button gets no gap
        // beside it and stays centered in the row.
        if (positiveAction != null && negativeAction != null) {
            Spacer(Modifier.width(sizeSpec.spaceBetweenButtons))
        }

        if (negativeAction != null) {
            PaladinButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                sizeStyle = ButtonSizeStyle.STD,
                colorStyle = ButtonColorStyle.PRIMARY,
                text = negativeButtonText,
                onClick = negativeAction,
            )
        }
    }
}

/**
 * Composable method will handle rendering of Logo image in top part of dialog
 *
 * @param sizeSpec -reference to object which holds size values
 * @param logo - image that will be rendered
 */
@Composable
private fun LogoImage(
    modifier: Modifier,
    sizeSpec: InfoDialogSizeSpec,
    logo: Painter? = null,
) {
    // A null logo renders nothing and reserves no space, so the icon and text move up to the top
    // padding.
    if (logo != null) {

        // Padding sits inside the fixed logoWidth and logoHeight box, so logoPaddingTop and
        // logoPaddingEnd shrink the drawn logo rather than enlarging its footprint.
        Image(
            painter = logo!!,
            contentDescription = null,
            modifier = modifier
                .width(sizeSpec.logoWidth)
                .height(sizeSpec.logoHeight)
                .padding(top = sizeSpec.logoPaddingTop, end = sizeSpec.logoPaddingEnd),
        )
    }
}

@MultipleDeviceTypePreviews
@Composable
fun PaladinInformationDialogScreenPreview() {
    // The preview delegates to InfoDialogPaladinPreview, so preview content changes there rather
    // than here.
    InfoDialogPaladinPreview()
}
