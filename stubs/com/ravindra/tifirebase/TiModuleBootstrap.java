/* Stand-in for the bootstrap class of the firedb native Titanium module, loaded by name at start. */
package com.ravindra.tifirebase;

public final class TiModuleBootstrap {
}
