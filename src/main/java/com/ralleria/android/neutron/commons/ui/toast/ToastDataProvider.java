package com.ralleria.android.neutron.commons.ui.toast;

import androidx.annotation.NonNull;

/**
 * Supplies the content of the toast a screen shows after a successful sign-in.
 */
public interface ToastDataProvider {
    @NonNull
    ToastData getToastData();
}
