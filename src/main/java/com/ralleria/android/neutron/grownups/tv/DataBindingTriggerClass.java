/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ralleria.android.neutron.grownups.tv;

public class DataBindingTriggerClass {
}
