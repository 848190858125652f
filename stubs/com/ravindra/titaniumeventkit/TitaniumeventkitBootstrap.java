/* Stand-in for the bootstrap class of the titaniumeventkit native Titanium module, loaded by name at start. */
package com.ravindra.titaniumeventkit;

public final class TitaniumeventkitBootstrap {
}
