package com.sybenia.playplex.paging

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** A [PagedList.DataSource] that tells its list the total item count through [publishDataCount]. */
abstract class BaseDataSource<T> : PagedList.DataSource<T> {
    private val dataCountSubject = BehaviorSubject.create<Int>()

    override val dataCount: Observable<Int> = dataCountSubject

    override fun emptyAt(index: Int): T? = null

    protected fun publishDataCount(count: Int) {
        dataCountSubject.onNext(count)
    }
}
