/* Stand-in for the bootstrap class of the actionbarextras native Titanium module, loaded by name at start. */
package com.alcoapps.actionbarextras;

public final class ActionbarextrasBootstrap {
}
