package com.ralleria.android.neutron.brand

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.brand.module.BrandNameProvider
import com.ralleria.android.neutron.brand.module.PositionProvider
import com.ralleria.android.neutron.brand.module.ThemeInfoProvider
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.sybenia.shared.android.util.text.Text
import dagger.Lazy
import javax.inject.Inject

/**
 * A brand's page of rows in the phone build's home: [brandViewModel] loads them, [dialogUiConfig]
 * is the error dialog shown when they fail (its button retries). The page names its brand, theme
 * and position in the brand pager; a playback that waited for a sign-in goes on when it returns.
 */
abstract class BrandFragment : Fragment(), BrandNameProvider, ThemeInfoProvider, PositionProvider,
    ComponentForResult {

    @Inject
    lateinit var brandViewModel: Lazy<BrandViewModel>

    @Inject
    @WithFragment
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController

    val dialogUiConfig = DialogUiConfig(
        dialogStyle = DialogStyle.Error,
        title = Text.of(R.string.generic_error_dialog_title),
        message = Text.of(R.string.generic_error_dialog_message),
        positiveText = Text.of(com.ralleria.android.neutron.R.string.retry),
    )

    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result ->
            if (result.data.isAuthResult() && result.resultCode == Activity.RESULT_OK) {
                result.data?.getAuthResultArgumentExtras()?.let(authResultVideoPlaybackNavigatorController::handle)
            }
        }
}
