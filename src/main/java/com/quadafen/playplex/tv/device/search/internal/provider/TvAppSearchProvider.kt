/*
 * Answers system search queries with a cursor of app content. Dependencies come from a Hilt entry
 * point and are fetched lazily from the application context. Each query lowercases the first
 * selection argument and runs AppSearchUseCase synchronously. It then copies each returned array
 * into a MatrixCursor built on columnNames.
 */
package com.quadafen.playplex.tv.device.search.internal.provider

import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.sybenia.shared.android.util.BaseContentProvider
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.quadafen.playplex.tv.device.search.internal.columnNames
import com.quadafen.playplex.tv.device.search.internal.usecase.AppSearchUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

internal class TvAppSearchProvider : BaseContentProvider() {


    /**
     * Lazy, so the entry point is looked up once, on first use, when the provider already has a
     * context; context!! throws if the context is null.
     */
    private val dependencies: TvAppSearchProviderEntryPoint by lazy {
        EntryPointAccessors.fromApplication(context!!, TvAppSearchProviderEntryPoint::class.java)
    }

    override fun onCreate(): Boolean {
        dependencies.componentLifecycleEventsProvider.emitCreated()
        return super.onCreate()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {

        val cursor = MatrixCursor(columnNames)
        // Only the first selection argument is read; a null array becomes an empty search term.
        val searchTerm = (selectionArgs?.get(0) ?: "").lowercase()
        dependencies.appSearchUseCase.execute(searchTerm).forEach {
            cursor.addRow(it)
        }

        return cursor

    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface TvAppSearchProviderEntryPoint {
        val componentLifecycleEventsProvider: ComponentLifecycleEventsProvider
        val appSearchUseCase: AppSearchUseCase
    }

}
