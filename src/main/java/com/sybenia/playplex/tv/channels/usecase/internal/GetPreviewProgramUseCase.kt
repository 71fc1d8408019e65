/*
 * Reads one preview program by row id through PreviewProgramContentResolver and emits it as a
 * Maybe. The query runs lazily on subscription.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import androidx.tvprovider.media.tv.PreviewProgram
import com.sybenia.shared.android.ktx.first
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class GetPreviewProgramUseCase @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver,
    private val channelWrapper: ChannelWrapper
) {
    /**
     * If the cursor yields no program, the Maybe completes empty. An error from the query or from
     * reading the row also completes it empty, because onErrorComplete swallows the error.
     */
    fun execute(programId: Long): Maybe<PreviewProgram> {
        return Single.fromCallable { previewProgramContentResolver.get(programId) }
            .flatMapMaybe { cursor ->
                val program = cursor.first { channelWrapper.createPreviewProgram(cursor) }
                // A null program means the cursor gave no row for this id.
                if (program != null) {
                    Maybe.just(program)
                } else {
                    Maybe.empty()
                }
            }
            .onErrorComplete()
    }
}
