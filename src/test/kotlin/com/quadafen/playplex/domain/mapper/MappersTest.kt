/*
 * Calls the feed mappers from the data package's API models directly on hand-built objects, with
 * no network or Android runtime. Each case pins one branch: null input, a partly filled model, or
 * a complete one.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.MetadataAPI
import com.quadafen.playplex.data.model.ModuleAPI
import com.quadafen.playplex.data.model.PaginationAPI
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.PaginationMetadata
import org.junit.Assert.assertEquals
import org.junit.Test

/** The branches of the feed mappers: missing parts map to their empty values, present ones pass through. */
class MappersTest {

    @Test
    fun missingModulesAndFieldsMapToEmptyValues() {
        assertEquals(Module.NONE, (null as ModuleAPI?).toDomain())
        assertEquals(emptyList<Module>(), (null as List<ModuleAPI>?).toDomain())

        val module = ModuleAPI(title = "Featured", dataSource = "http://127.0.0.1/feeds/featured").toDomain()
        assertEquals("Featured", module.title)
        assertEquals("http://127.0.0.1/feeds/featured", module.dataSource)
        // uri and mgid were not set on the API module, so they come out as empty strings rather
        // than null.
        assertEquals("", module.uri)
        assertEquals("", module.mgid)
    }

    @Test
    fun paginationIsEmptyWithoutMetadataAndKeepsTheItemCount() {
        assertEquals(PaginationMetadata.EMPTY, (null as MetadataAPI?).toPaginationMetadata(3))
        // Metadata without pagination maps to EMPTY, the same as null metadata, and the item count
        // 3 is dropped.
        assertEquals(PaginationMetadata.EMPTY, MetadataAPI().toPaginationMetadata(3))
        // With pagination present, page, pageSize and hasMore are copied, and the count passed in,
        // 3, becomes currentPageItemCount.
        assertEquals(
            PaginationMetadata(page = 2, pageSize = 10, hasMore = true, currentPageItemCount = 3),
            MetadataAPI(PaginationAPI(page = 2, pageSize = 10, hasMore = true)).toPaginationMetadata(3)
        )
    }
}
