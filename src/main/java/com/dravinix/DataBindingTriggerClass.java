/*
 * An empty public class with no fields, methods or behavior.
 */
package com.dravinix;

public class DataBindingTriggerClass {}
