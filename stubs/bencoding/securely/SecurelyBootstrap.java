/* Stand-in for the bootstrap class of the Securely native Titanium module, loaded by name at start. */
package bencoding.securely;

public final class SecurelyBootstrap {
}
