/*
 * Shares two life-state flags, created and state-saved, through one lazily built instance that the
 * nested holder class creates on the first getInstance call. Callers flip the flags with the
 * setters, and isAlive then reports true while either flag is set, for example after creation or
 * while state stays saved.
 */
package com.quadafen.tveauthcomponent.ui.session;

/**
 * Class that keeps information about TVE Navigation fragment life state.
 * */
public class TVEAuthFlowFragmentContext {

    private boolean fragmetnIsCreated;
    private boolean stateIsSaved;

    private static class TVEAuthFlowFragmentContextHolder {
        private static final TVEAuthFlowFragmentContext flowFragmentContext = new TVEAuthFlowFragmentContext();
    }

    private void TVEAuthFlowFragmentContext() {

        fragmetnIsCreated = false;
        stateIsSaved = false;

    }

    public static TVEAuthFlowFragmentContext getInstance() {
        return TVEAuthFlowFragmentContextHolder.flowFragmentContext;
    }

    public boolean isAlive() {

        return stateIsSaved || fragmetnIsCreated;

    }

    public void setStateIsSaved(boolean stateIsSaved) {
        this.stateIsSaved = stateIsSaved;
    }

    public boolean getStateIsSaved() {
        return this.stateIsSaved;
    }

    public void setIsCreated(boolean isCreated) {

        this.fragmetnIsCreated = isCreated;

    }

}
