/*
 * Declares an empty public class with no fields or methods.
 */
package hilt_aggregated_deps;

public class _com_sybenia_android_neutron_profiles_ui_compose_internal_create_CreateKidsProfilePinPickerFragment_GeneratedInjector {
}
