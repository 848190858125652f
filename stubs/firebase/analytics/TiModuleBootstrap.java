/* Stand-in for the bootstrap class of the titanium-firebase-analytics native Titanium module, loaded by name at start. */
package firebase.analytics;

public final class TiModuleBootstrap {
}
