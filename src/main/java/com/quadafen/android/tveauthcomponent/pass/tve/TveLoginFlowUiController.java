package com.quadafen.android.tveauthcomponent.pass.tve;

/** The UI a login flow shows its web view in. */
public interface TveLoginFlowUiController {
}
