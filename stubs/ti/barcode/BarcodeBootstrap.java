/* Stand-in for the bootstrap class of the barcode native Titanium module, loaded by name at start. */
package ti.barcode;

public final class BarcodeBootstrap {
}
