/* Stand-in for the bootstrap class of the av.imageview native Titanium module, loaded by name at start. */
package av.imageview;

public final class TiModuleBootstrap {
}
