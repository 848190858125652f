/*
 * Root activity: an empty TiRootActivity subclass, so all behavior comes from Titanium.
 */
package com.ixrenia.augustinecollege;

import org.appcelerator.titanium.TiRootActivity;

public final class StAugustineSCollegeActivity extends TiRootActivity
{
}
