/*
 * Starts asynchronous loading of a DFXP caption document: loadDFXP rejects a null URI and hands it
 * to a new DFXPTask built with the emitter this component inherits from AbstractComponent.
 */
package com.quadafen.android.services;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.quadafen.android.tasks.DFXPTask;

import java.net.URI;

/**
 * A service to download, parse, and use DFXP which describe closed
 * captions and subtitles in a video stream.
 *
 */
@Emits(events = { })
@ListensFor(events = { })
public class DFXPService extends AbstractComponent {

    public DFXPService(EventEmitter eventEmitter) {
        super(eventEmitter, DFXPService.class);

        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }
    }

    // PUBLIC
    public void loadDFXP(URI dfxpURI) {
        if (dfxpURI == null) {
            throw new IllegalArgumentException("must provide a valid URI");
        }

        if (dfxpURI != null) {
            // A new task is built on every call, so repeated calls start separate loads, each
            // given the same inherited emitter.
            DFXPTask task = new DFXPTask(eventEmitter);
            task.execute(new URI[] { dfxpURI });
        }
    }

}
