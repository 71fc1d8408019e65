/*
 * Empty public class; it declares no members and holds no state.
 */
package hilt_aggregated_deps;

public class _com_zalravio_android_neutron_mvpdpicker_searchproviders_reporting_MvpdSearchPageViewViewModel_HiltModules_BindsModule {
}
