/* Stand-in for the bootstrap class of the tistripe native Titanium module, loaded by name at start. */
package com.ravindra.tistripe;

public final class TiModuleBootstrap {
}
