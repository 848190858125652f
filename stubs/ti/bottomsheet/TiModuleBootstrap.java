/* Stand-in for the bootstrap class of the titanium-android-bottom-sheet native Titanium module, loaded by name at start. */
package ti.bottomsheet;

public final class TiModuleBootstrap {
}
