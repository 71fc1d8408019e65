/*
 * Empty public class; it declares no members and holds no state.
 */
package hilt_aggregated_deps;

public class _com_sybenia_android_neutron_account_profiles_create_CreateKidsProfilePinPickerViewModel_HiltModules_BindsModule {
}
