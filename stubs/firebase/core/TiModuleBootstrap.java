/* Stand-in for the bootstrap class of the titanium-firebase-core native Titanium module, loaded by name at start. */
package firebase.core;

public final class TiModuleBootstrap {
}
