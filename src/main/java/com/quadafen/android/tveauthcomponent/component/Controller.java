package com.quadafen.android.tveauthcomponent.component;

/** The auth component's controller, as the pass chains call it. */
public interface Controller {

    /** Told when the chosen provider and its logos are set. */
    interface UpdateMvpdCallback {
        void onUpdateFinished();
    }
}
