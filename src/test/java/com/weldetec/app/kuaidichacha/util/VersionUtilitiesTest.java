package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilitiesTest {

    @Test
    public void readsTheManifestVersionName() {
        assertEquals("1.0", VersionUtilities.getVersion(RuntimeEnvironment.getApplication()));
    }
}
