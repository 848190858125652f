/* Stand-in for the bootstrap class of the playservices native Titanium module, loaded by name at start. */
package ti.playservices;

public final class TiModuleBootstrap {
}
