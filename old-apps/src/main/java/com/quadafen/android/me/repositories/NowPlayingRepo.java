package com.quadafen.android.me.repositories;

import com.quadafen.android.me.models.contentitems.BaseItem;

import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * The item the player plays now, for the cards to mark it. No player of this build tells it of
 * one, so its stream stays quiet.
 */
@Singleton
public class NowPlayingRepo {

    public Observable<BaseItem> getNowPlaying() {
        return Observable.create(new Observable.OnSubscribe<BaseItem>() {
            @Override
            public void call(final Subscriber<? super BaseItem> subscriber) {
            }
        });
    }
}
