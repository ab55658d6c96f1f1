/*
 * Pins SignUtils.generateDeviceSignature to a fixed digest for fixed device fields, so a change in
 * field order or separator fails the check.
 */
package cn.lornenor.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class SignUtilsTest {

    @Test
    fun theLoginSignatureIsTheMd5OfTheJoinedDeviceFields() {
        // md5("1.0.0_android_dev-1_BrandX14_1700000000")
        assertEquals(
            "e2598d7b45ca284224f608acfb1eee31",
            SignUtils.generateDeviceSignature("1.0.0", "android", "dev-1", "BrandX14", "1700000000")
        )
    }
}
