/*
 * Declares an empty public final class with no members or annotations.
 */
package com.ralleria.android.neutron.grownups.tv;

public final class NeutronTvApplication_ComponentTreeDeps {

}
