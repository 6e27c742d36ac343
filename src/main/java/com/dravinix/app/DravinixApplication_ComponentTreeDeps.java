/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.dravinix.app;

public final class DravinixApplication_ComponentTreeDeps {
}
