/* Stand-in for the bootstrap class of the paint native Titanium module, loaded by name at start. */
package ti.paint;

public final class TiModuleBootstrap {
}
