/*
 * Adapts a Boolean auth-result callback to TvPlayerViewModel.handleAuthMvpdResult.
 */
package com.ralleria.playplex.tv.player.internal

private class HandleAuthMvpdResultFunction(
    private val viewModel: TvPlayerViewModel,
) : (Boolean) -> Unit by { success -> viewModel.handleAuthMvpdResult(success) }
