package com.quadafen.android.me.repositories;

import com.quadafen.android.me.models.contentitems.BaseItem;

import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * The item the player plays now: a subscriber gets it when there is one. No player of this build
 * sets one, so the stream stays quiet.
 */
@Singleton
public class NowPlayingRepo {
    private BaseItem nowPlaying;

    public Observable<BaseItem> getNowPlaying() {
        return Observable.create(new Observable.OnSubscribe<BaseItem>() {
            @Override
            public void call(final Subscriber<? super BaseItem> subscriber) {
                final BaseItem current = nowPlaying;
                if (current != null) {
                    subscriber.onNext(current);
                }
            }
        });
    }
}
