/*
 * Data-binding adapter that renders the authCodeItems string as one inflated child view per
 * character, in order, for example "AB7" gives three views.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import androidx.databinding.BindingAdapter

import com.sybenia.shared.android.ktx.inflater
import com.ralleria.playplex.tv.auth.mvpd.databinding.TvAuthMvpdCodeViewBinding

@BindingAdapter("authCodeItems")
internal fun AuthCodeView.bindDescriptors(authCodeItems: String? = "") {
    // Clearing first keeps a rebind from appending to old characters; a null value leaves the view
    // empty.
    this.removeAllViews()
    authCodeItems?.let {
        it.forEach { char ->
            TvAuthMvpdCodeViewBinding.inflate(inflater, this, false).also { binding ->
                binding.authCode = char.toString()
                this.addView(binding.root)
            }
        }
    }
}
