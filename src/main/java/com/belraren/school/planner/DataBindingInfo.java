/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.belraren.school.planner;

public class DataBindingInfo {
}
