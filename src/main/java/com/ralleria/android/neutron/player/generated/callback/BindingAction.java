package com.ralleria.android.neutron.player.generated.callback;

/**
 * Data binding's callback for a layout's bound action (a click): it hands its source id to the
 * binding that made it, which runs the expression bound to that id.
 */
public final class BindingAction implements com.sybenia.shared.android.databinding.BindingAction {
    final Listener mListener;
    final int mSourceId;

    public BindingAction(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void invoke() {
        mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        void _internalCallbackInvoke(int sourceId);
    }
}
