/* Stand-in for the bootstrap class of the titanium-web-dialog native Titanium module, loaded by name at start. */
package ti.webdialog;

public final class TiModuleBootstrap {
}
