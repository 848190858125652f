/* Stand-in for the bootstrap class of the hyperloop-android native Titanium module, loaded by name at start. */
package hyperloop;

public final class TiModuleBootstrap {
}
