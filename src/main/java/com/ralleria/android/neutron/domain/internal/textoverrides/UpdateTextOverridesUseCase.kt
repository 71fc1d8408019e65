/*
 * Builds the text override map from the app configuration and stores it in the text overrides
 * holder. Each configured resource name is first resolved to its string id. Every other string
 * declared on the main R string class is then checked to see whether it points, through a chain of
 * resource references, at one of those ids. If it does, it inherits that override text too. The
 * work runs inside one Single callable on the computation scheduler, and the returned Completable
 * finishes when the holder update completes.
 */
package com.ralleria.android.neutron.domain.internal.textoverrides

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.domain.model.AppConfiguration
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Field
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

class UpdateTextOverridesUseCase @Inject internal constructor(
    appLocalConfig: AppLocalConfig,
    appContext: Context,
    private val resources: Resources,
    private val textOverridesHolder: TextOverridesHolder,
    private val modifierProxy: ModifierProxy
) {

    private val packageName: String = appContext.packageName
    private val rStringClass: Class<*> = appLocalConfig.mainRStringClass

    fun execute(appConfiguration: AppConfiguration): Completable {
        return Single
            .fromCallable {
                // Names that getIdentifier cannot find resolve to id 0. Such an entry is never
                // matched later, because the reference walk stops on data 0.
                val textOverridesResIdToValue = appConfiguration.textOverrides.map(
                    transform = { (resourceName, textOverride) ->
                        val resourceId = resources.getIdentifier(resourceName, "string", packageName)
                        resourceId to textOverride
                    }
                ).toMap()

                // Direct overrides go in first and referencing strings second. A referencing
                // string whose name is also configured directly therefore ends up with the
                // inherited text.
                val valuesToOverride = HashMap<String, String>()
                // With no configured overrides, the reflection scan is skipped and the holder
                // receives an empty map.
                if (appConfiguration.textOverrides.isNotEmpty()) {
                    valuesToOverride.putAll(appConfiguration.textOverrides)
                    valuesToOverride.putAll(findAllReferencingStrings(textOverridesResIdToValue))
                }
                TextOverridesHolder.TextOverrides(valuesToOverride)
            }
            .flatMapCompletable(textOverridesHolder::update)
            .subscribeOn(Schedulers.computation())
    }

    private fun findAllReferencingStrings(textOverridesResIdToValue: Map<Int, String>): Map<String, String> {
        val typedValue = TypedValue()
        // Example: if string a is defined as a reference to string b, and b is overridden with
        // "X", then a maps to "X".
        return rStringClass.declaredFields
            .filter { it.isResId() }
            .mapNotNull { declaredField ->
                val resourceId = declaredField.getInt(null)
                val resourceName = declaredField.name

                try {
                    // One TypedValue is shared across all fields. Each read and each step of the
                    // reference walk overwrites it.
                    resources.readResource(resourceId, typedValue)
                    typedValue.findTextOverrideValue(textOverridesResIdToValue)?.let { resourceName to it }
                } catch (e: Exception) {
                    // A field whose value cannot be read is logged and dropped, so one bad entry
                    // does not fail the whole scan.
                    Timber.e(e)
                    null
                }
            }
            .toMap()
    }

    private fun Field.isResId(): Boolean =
        modifierProxy.isStatic(this) && !modifierProxy.isPrivate(this) && type == Integer.TYPE

    private fun Resources.readResource(resId: Int, outValue: TypedValue) {
        // Passing false keeps TYPE_REFERENCE values unresolved, so the chain can be walked one
        // link at a time.
        getValue(resId, outValue, false)
    }

    // Follows the chain of string references until one of them points to an overridden resource.
    private fun TypedValue.findTextOverrideValue(textOverridesResIdToValue: Map<Int, String>): String? {
        return if (type == TypedValue.TYPE_REFERENCE && data != 0) {
            val referencedResId = data
            resources.readResource(referencedResId, this)
            // The nearest overridden link wins. In a chain a to b to c where both b and c are
            // overridden, a gets b's text.
            textOverridesResIdToValue[referencedResId] ?: findTextOverrideValue(textOverridesResIdToValue)
        } else {
            null
        }
    }
}
