/* Stand-in for the bootstrap class of the titanium-firebase-cloud-messaging native Titanium module, loaded by name at start. */
package firebase.cloudmessaging;

public final class TiModuleBootstrap {
}
